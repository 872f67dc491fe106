package unnamed

import fragment.BalancesFragment
import unnamed.Balances

object FragmentHolderReader : (p7.j_2) -> Any {
    override fun invoke(reader: p7.j_2): Any {
        // The type name and the embedded fragment must both be present.
        val typename = reader.h(Balances.responseFields[0])!!
        val fragment = reader.b(Balances.Fragments.responseFields[0], BalancesFragmentReader)!! as BalancesFragment
        return Balances(typename, Balances.Fragments(fragment))
    }
}
