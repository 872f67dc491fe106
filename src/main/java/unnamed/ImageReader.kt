/*
 * Builds a CurrentUser from a required string and a required nested object decoded by
 * IntStringDecoder and cast to LastVideoReward.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

val ImageReader: Function1<ResponseReader, VideoRewardNextClaimTimeQuery.CurrentUser> =
        { reader: ResponseReader ->
            val RESPONSE_FIELDS = VideoRewardNextClaimTimeQuery.CurrentUser.FIELDS
            val queryName = reader.readString(RESPONSE_FIELDS[0])!!
            val query = reader.readObject(RESPONSE_FIELDS[1], IntStringDecoder)!! as VideoRewardNextClaimTimeQuery.LastVideoReward

            VideoRewardNextClaimTimeQuery.CurrentUser(queryName, query)
        }
