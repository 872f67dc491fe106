/*
 * Reads a GetHistoryTicketsQuery.Ticket from five descriptors, taken in index order.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object PriceReader : (ResponseReader) -> GetHistoryTicketsQuery.Ticket {
    override fun invoke(reader: ResponseReader): GetHistoryTicketsQuery.Ticket {
        val typename = reader.readString(GetHistoryTicketsQuery.Ticket.RESPONSE_FIELDS[0])!!
        // Only __typename and id are required; the id is read as Any and cast to String when the
        // Ticket is built, while the three text fields may each be null.
        val id = reader.readCustomType<Any>(GetHistoryTicketsQuery.Ticket.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val firstText = reader.readString(GetHistoryTicketsQuery.Ticket.RESPONSE_FIELDS[2])
        val secondText = reader.readString(GetHistoryTicketsQuery.Ticket.RESPONSE_FIELDS[3])
        val thirdText = reader.readString(GetHistoryTicketsQuery.Ticket.RESPONSE_FIELDS[4])
        return GetHistoryTicketsQuery.Ticket(typename, id as String, firstText, secondText, thirdText)
    }
}
