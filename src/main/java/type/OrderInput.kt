/*
 * Order input whose marshaller writes the won prize IDs as a string list, and the shipping address
 * only when it was explicitly set.
 */
package type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class OrderInput(
    val shippingAddress: Input<AddressInput> = Input.absent(),
    val wonPrizeIds: List<String>,
) : InputType {
    // The shipping address is written only when it was explicitly set.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (shippingAddress.defined) writer.writeObject("shippingAddress", shippingAddress.value?.marshaller())
        // Always written, even when empty; each ID becomes one string item, in list order.
        writer.writeList("wonPrizeIds") { listItemWriter -> wonPrizeIds.forEach { listItemWriter.writeString(it) } }
    }
}
