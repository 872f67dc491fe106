package unnamed

import app.fragments.UserFragment

object FragmentReader4 : jt.m_2(1), Function1<p7.j_2, UserFragment> {
    override fun invoke(reader: p7.j_2): UserFragment {
        // Delegates to UserFragment's own mapper.
        return UserFragment.Mapper.read(reader)
    }
}
