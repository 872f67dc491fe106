/*
 * Builds a RedeemReward from a response reader by reading its three response fields by position.
 * __typename must be present or the !! throws, while currentUser and error may be null.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.RedeemDailyBonusRewardMutation.RedeemReward

fun FieldsMapper(responseReader: ResponseReader) = responseReader
  .run {
    val RESPONSE_FIELDS = RedeemReward.responseFields
    RedeemReward(
      __typename = readString(RESPONSE_FIELDS[0])!!,
      currentUser = readObject(RESPONSE_FIELDS[1], CustomTypeWrapperDecoder) as RedeemDailyBonusRewardMutation.CurrentUser?,
      error = readObject(RESPONSE_FIELDS[2], PairDecoder) as RedeemDailyBonusRewardMutation.Error?,
    )
  }
