package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a history item; typename and id are required, the third field may be null.
 */
object HistoryItemReader : (ResponseReader) -> GetHistoryTicketsQuery.HistoryItem {
    override fun invoke(reader: ResponseReader): GetHistoryTicketsQuery.HistoryItem {
        val typename = reader.readString(GetHistoryTicketsQuery.HistoryItem.FIELDS[0])!!
        // The id is a custom scalar, read through the scalar adapters and then cast to String.
        val id = reader.readCustomType<Any>(GetHistoryTicketsQuery.HistoryItem.FIELDS[1] as ResponseField.CustomTypeField)!! as String
        val value = reader.readString(GetHistoryTicketsQuery.HistoryItem.FIELDS[2])
        return GetHistoryTicketsQuery.HistoryItem(typename, id, value)
    }
}
