package unnamed

import app.fragments.UserFragment

/**
 * Adapts the fragment's own reader entry point to a plain function for nested object reads.
 */
public object UserFragmentMapper : Function1<p7.j_2, UserFragment> {
    override fun invoke(reader: p7.j_2): UserFragment = UserFragment.invoke(reader)
}
