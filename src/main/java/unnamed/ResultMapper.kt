/*
 * Builds CheckDailyBonusAvailableQuery.CurrentUser from a reader cast from Any. The type name is
 * required, while the reward is read as an object through ItemDetailsReader and may stay null.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ResultMapper : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(reader: Any): Any {
        reader as ResponseReader

        return CheckDailyBonusAvailableQuery.CurrentUser(
            reader.readString(CheckDailyBonusAvailableQuery.CurrentUser.FIELDS[0])!!,
            reader.readObject(
                CheckDailyBonusAvailableQuery.CurrentUser.FIELDS[1]
            ) { rewardReader: ResponseReader ->
                ItemDetailsReader(rewardReader) as CheckDailyBonusAvailableQuery.DailyBonusReward
            }
        )
    }

}
