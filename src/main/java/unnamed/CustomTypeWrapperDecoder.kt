/*
 * Builds RedeemDailyBonusRewardMutation.CurrentUser from a response object; all three fields are
 * required, so a null in any of them makes !! throw.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField

object CustomTypeWrapperDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        // Field 1 is a custom scalar read as Any and cast to String; field 2 is a nested object
        // decoded by FragmentHolderReader.
        return RedeemDailyBonusRewardMutation.CurrentUser(reader.readString(RedeemDailyBonusRewardMutation.CurrentUser.responseFields[0])!!, reader.readCustomType<Any>(RedeemDailyBonusRewardMutation.CurrentUser.responseFields[1] as ResponseField.CustomTypeField)!! as String, reader.readObject(RedeemDailyBonusRewardMutation.CurrentUser.responseFields[2], FragmentHolderReader)!! as RedeemDailyBonusRewardMutation.Balances)
    }
}
