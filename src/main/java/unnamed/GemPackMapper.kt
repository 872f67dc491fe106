/*
 * Builds a WeeklyReward from a response reader by reading its FIELDS in order: a required type
 * name, an optional string and an optional nested Reward read through PrizeReader2.
 */
package unnamed

import unnamed.GetWeeklyRewardsQuery.Reward
import unnamed.GetWeeklyRewardsQuery.WeeklyReward
import com.apollographql.apollo.api.internal.ResponseReader

public object GemPackMapper : Function1<ResponseReader, WeeklyReward> {
    override fun invoke(reader: ResponseReader): WeeklyReward {
        val fields = WeeklyReward.FIELDS
        val typename = reader.readString(fields[0])!!
        val optionalText = reader.readString(fields[1])
        val content: Reward? = reader.readObject(fields[2], PrizeReader2)
        return WeeklyReward(typename, optionalText, content)
    }
}
