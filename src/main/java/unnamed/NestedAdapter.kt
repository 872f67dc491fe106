/*
 * Reads one list item as an object via NestedHolderDecoder and casts it to
 * UpdatedCranesQuery.Machine.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object NestedAdapter : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader.ListItemReader
        return reader.readObject(NestedHolderDecoder) as UpdatedCranesQuery.Machine
    }
}
