package unnamed

import app.fragments.UserFragment

/**
 * Function-typed adapter, so UserFragment.read can be passed wherever a reader-to-value mapper is
 * expected.
 */
object UserFragmentMapper3 : (p7.j_2) -> UserFragment {

    override fun invoke(reader: p7.j_2): UserFragment {
        return UserFragment.read(reader)
    }
}
