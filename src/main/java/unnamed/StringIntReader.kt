/*
 * Builds VideoRewardFrequencyQuery.CurrentUser from a required type name, where null throws, and
 * an Int passed on without a null check.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object StringIntReader : (ResponseReader) -> Any {
    override fun invoke(reader: ResponseReader): Any {
        return VideoRewardFrequencyQuery.CurrentUser(
            reader.readString(VideoRewardFrequencyQuery.CurrentUser.responseFields[0])!!,
            reader.readInt(VideoRewardFrequencyQuery.CurrentUser.responseFields[1])
        )
    }
}
