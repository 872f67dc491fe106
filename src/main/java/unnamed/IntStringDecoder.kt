/*
 * Builds VideoRewardNextClaimTimeQuery.LastVideoReward from two strings and an int read by field
 * index.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object IntStringDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        val firstString = reader.readString(VideoRewardNextClaimTimeQuery.LastVideoReward.FIELDS[0])!!
        // Only this field may be null; fields 0 and 2 throw through !! when they are missing.
        val secondString = reader.readString(VideoRewardNextClaimTimeQuery.LastVideoReward.FIELDS[1])
        val intValue = reader.readInt(VideoRewardNextClaimTimeQuery.LastVideoReward.FIELDS[2])!!
        return VideoRewardNextClaimTimeQuery.LastVideoReward(firstString, secondString, intValue)
    }
}
