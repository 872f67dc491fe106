/*
 * Builds a Campaign from a response object, with the typename at FIELDS[0] required and the second
 * string allowed to be null.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.GetWeeklyRewardsQuery.Campaign

object CampaignReader : (ResponseReader) -> Campaign {
    override fun invoke(reader: ResponseReader): Campaign {
        val typename = reader.readString(Campaign.FIELDS[0])!!
        return Campaign(typename, reader.readString(Campaign.FIELDS[1]))
    }
}
