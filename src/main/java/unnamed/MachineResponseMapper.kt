/*
 * Reads one list item as an object through InventoryItemReader and casts it to
 * GetHistoryTicketsQuery.PastReward?, so a null item gives null, while a result of another type
 * throws ClassCastException.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object MachineResponseMapper : Lambda<Any?>(1), Function1<Any, Any?> {

    override fun invoke(reader: Any): Any? {
        reader as ResponseReader.ListItemReader

        return reader.readObject { pastRewardReader: ResponseReader ->
            InventoryItemReader(pastRewardReader)
        } as GetHistoryTicketsQuery.PastReward?
    }

}
