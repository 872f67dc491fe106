/*
 * Reads one list element as an object through MachineReader and casts it to CranesQuery.Machine.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object ResultAdapter : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader.ListItemReader
        return reader.readObject(MachineReader) as CranesQuery.Machine
    }
}
