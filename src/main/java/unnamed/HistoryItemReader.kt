/*
 * Reads a GetHistoryTicketsQuery.Campaign from three descriptors: a required __typename, a
 * required id cast to String, and an optional string.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object HistoryItemReader : (ResponseReader) -> GetHistoryTicketsQuery.Campaign {
    override fun invoke(reader: ResponseReader): GetHistoryTicketsQuery.Campaign {
        val typename = reader.readString(GetHistoryTicketsQuery.Campaign.RESPONSE_FIELDS[0])!!
        // The !! throws if the id is null, and the String cast throws if the adapter returns
        // another type.
        val id = reader.readCustomType<Any>(GetHistoryTicketsQuery.Campaign.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as String
        val value = reader.readString(GetHistoryTicketsQuery.Campaign.RESPONSE_FIELDS[2])
        return GetHistoryTicketsQuery.Campaign(typename, id, value)
    }
}
