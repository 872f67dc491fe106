package unnamed

import fragment.NestedObjectFragment

/**
 * Adapter that hands the whole nested object to the fragment's own read method.
 */
object NestedObjectReader : jt.m_2(1), ht.l_2<p7.j_2, NestedObjectFragment> {
    override fun invoke(reader: p7.j_2): NestedObjectFragment {
        return NestedObjectFragment.read(reader)
    }
}
