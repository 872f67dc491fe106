package unnamed

import app.fragments.UserFragment

/**
 * Delegates straight to UserFragment for the given reader.
 */
object ConnectionConfigMapper : jt.m_2(1), ht.l_2<Any, Any> {

    override fun invoke(reader: Any): Any {
        reader as p7.j_2

        return UserFragment.invoke(reader)
    }
}
