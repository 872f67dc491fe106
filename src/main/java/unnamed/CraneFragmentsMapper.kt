package unnamed

import app.fragments.CraneFragment

/**
 * Builds CraneQuery.CraneMachine. The __typename and CraneFragment are both required, and a
 * missing one throws.
 */
object CraneFragmentsMapper : jt.m_2(1), ht.l_2<Any, Any> {

    override fun invoke(reader: Any): Any {
        reader as p7.j_2

        return CraneQuery.CraneMachine(
            reader.h(CraneQuery.CraneMachine.RESPONSE_FIELDS[0])!!,
            CraneQuery.CraneMachine.CraneMachineFragments(
                reader.b(
                    CraneQuery.CraneMachine.CraneMachineFragments.RESPONSE_FIELDS[0]
                ) { fragmentReader: p7.j_2 ->
                    CraneFragment.invoke(fragmentReader)
                }!!
            )
        )
    }

}
