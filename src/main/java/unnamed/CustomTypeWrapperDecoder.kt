package unnamed

import kotlin.jvm.internal.Lambda
import p7.ResponseReader
import n7.ResponseField

object CustomTypeWrapperDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        // Positions 0 and 1 and the balances object at 2 are all required; the custom scalar at 1
        // must decode to a String or the cast fails.
        return RedeemDailyBonusRewardMutation.CurrentUser(reader.readString(RedeemDailyBonusRewardMutation.CurrentUser.FIELDS[0])!!, reader.readCustomType<Any>(RedeemDailyBonusRewardMutation.CurrentUser.FIELDS[1] as ResponseField.CustomTypeField)!! as String, reader.readObject(RedeemDailyBonusRewardMutation.CurrentUser.FIELDS[2], FragmentHolderReader)!! as RedeemDailyBonusRewardMutation.Balances)
    }
}
