/*
 * Builds a PastReward from a ResponseReader by reading PastReward.RESPONSE_FIELDS in index order.
 * The first three values must be present, or the !! throws. The two strings and the nested
 * Campaign and Ticket objects may be null.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.GetHistoryTicketsQuery.PastReward
import unnamed.GetHistoryTicketsQuery.Campaign
import unnamed.GetHistoryTicketsQuery.Ticket
import type.RewardStatus

object InventoryItemReader : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        val reader = p1 as ResponseReader
        return PastReward(
            reader.readString(PastReward.RESPONSE_FIELDS[0])!!,
            reader.readCustomType<String>(PastReward.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            // an unmatched status name falls back to the last status value
            RewardStatus.safeValueOf(reader.readString(PastReward.RESPONSE_FIELDS[2])!!),
            reader.readString(PastReward.RESPONSE_FIELDS[3]),
            reader.readString(PastReward.RESPONSE_FIELDS[4]),
            reader.readObject(
                PastReward.RESPONSE_FIELDS[5],
                HistoryItemReader
            ) as Campaign?,
            reader.readObject(
                PastReward.RESPONSE_FIELDS[6],
                PriceReader
            ) as Ticket?)
    }
}
