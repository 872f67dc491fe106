package unnamed

import app.fragments.ErrorFragment

object ErrorFieldMapper : jt.m_2(1), ht.l_2<p7.j_2, CancelGameMutation.Detail> {
    override fun invoke(reader: p7.j_2): CancelGameMutation.Detail {
        val typename: String = reader.h(CancelGameMutation.Detail.RESPONSE_FIELDS[0])!!
        // The fragment read must succeed; a null result throws here, as does a missing typename
        // above.
        val value = reader.b(CancelGameMutation.Detail.Fragments.RESPONSE_FIELDS[0], ErrorReader)!!
        // The reader result is untyped, so it is cast to the fragment class before wrapping.
        val errorFragment = value as ErrorFragment
        val fragments = CancelGameMutation.Detail.Fragments(errorFragment)
        return CancelGameMutation.Detail(typename, fragments)
    }
}
