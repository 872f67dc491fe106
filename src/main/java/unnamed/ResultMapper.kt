package unnamed

/**
 * The daily bonus reward is optional. A missing reward gives null, while a missing __typename
 * throws.
 */
object ResultMapper : jt.m_2(1), ht.l_2<Any, Any> {

    override fun invoke(reader: Any): Any {
        reader as p7.j_2

        return CheckDailyBonusAvailableQuery.CurrentUser(
            reader.h(CheckDailyBonusAvailableQuery.CurrentUser.FIELDS[0])!!,
            reader.g(
                CheckDailyBonusAvailableQuery.CurrentUser.FIELDS[1]
            ) { rewardReader: p7.j_2 ->
                CheckDailyBonusAvailableQuery.DailyBonusReward.invoke(rewardReader)
            }
        )
    }

}
