/*
 * Builds RedeemDailyBonusRewardMutation.Error from two required strings read from responseFields;
 * a null in either makes !! throw.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object PairDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        return RedeemDailyBonusRewardMutation.Error(reader.readString(RedeemDailyBonusRewardMutation.Error.responseFields[0])!!, reader.readString(RedeemDailyBonusRewardMutation.Error.responseFields[1])!!)
    }
}
