package unnamed

import fragments.NestedObjectFragment

/**
 * Delegates straight to NestedObjectFragment, with no typename wrapper.
 */
object NestedObjectMapper : jt.m_2(1), ht.l_2<Any, Any> {


    override fun invoke(reader: Any): Any {
        reader as p7.j_2

        return NestedObjectFragment.invoke(reader)
    }

}
