package unnamed

/**
 * Reads one list element. A null element yields null instead of throwing.
 */
object MachineResponseMapper : jt.m_2(1), ht.l_2<Any, Any?> {

    override fun invoke(reader: Any): Any? {
        reader as p7.j_2.a_2

        return reader.a { pastRewardReader: p7.j_2 ->
            GetHistoryTicketsQuery.PastReward.invoke(pastRewardReader)
        } as GetHistoryTicketsQuery.PastReward?
    }

}
