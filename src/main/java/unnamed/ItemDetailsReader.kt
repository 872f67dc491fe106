/*
 * Builds a DailyBonusReward from a ResponseReader by reading DailyBonusReward.FIELDS 0 to 3 in
 * order: typename, a custom-typed String, an Int and a status. A null in any of them throws at its
 * !!.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.CheckDailyBonusAvailableQuery.DailyBonusReward
import type.RewardStatus

object ItemDetailsReader : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        val reader = p1 as ResponseReader
        return DailyBonusReward(
            reader.readString(DailyBonusReward.FIELDS[0])!!,
            reader.readCustomType<String>(DailyBonusReward.FIELDS[1] as ResponseField.CustomTypeField)!!,
            reader.readInt(DailyBonusReward.FIELDS[2])!!,
            // an unmatched status name falls back to the last status value
            RewardStatus.safeValueOf(reader.readString(DailyBonusReward.FIELDS[3])!!))
    }
}
