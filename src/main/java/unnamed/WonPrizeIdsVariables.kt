/*
 * Supplies the variables for a FreeShippingAvailabilityQuery. Its only variable is the list
 * wonPrizeIds, which the marshaller writes item by item as ID values and which valueMap exposes
 * directly.
 */
package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import type.CustomType

class WonPrizeIdsVariables(val operation: FreeShippingAvailabilityQuery): Operation.Variables(){

    class WonPrizeIdsMarshaller(private val operation: FreeShippingAvailabilityQuery):InputFieldMarshaller{
        override fun marshal(writer: InputFieldWriter) {
            writer.writeList("wonPrizeIds",WonPrizeIdsWriter(operation))
        }
    }

    class WonPrizeIdsWriter(private val operation: FreeShippingAvailabilityQuery):Function1<InputFieldWriter.ListItemWriter, Unit>{

        override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
            // Reads operation.wonPrizeIds when marshalling runs and writes each id in list order
            // as the ID custom type.
            operation.wonPrizeIds.forEach{listItemWriter.writeCustom(CustomType.ID,it) }
        }

    }

    override fun marshaller(): InputFieldMarshaller = WonPrizeIdsMarshaller(operation)

    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply{
        // Stores the query's own wonPrizeIds value under the same key that the marshaller writes.
        this["wonPrizeIds"] = operation.wonPrizeIds
    }

}
