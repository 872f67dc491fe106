package unnamed

import app.fragments.UserFragment

/**
 * Builds a SignUpWithFacebookMutation.CurrentUser from the reader. Both __typename and the
 * UserFragment are required, so a missing one throws.
 */
object FragmentsDataMapper : jt.m_2(1), ht.l_2<Any, Any> {

    override fun invoke(reader: Any): Any {
        reader as p7.j_2

        return SignUpWithFacebookMutation.CurrentUser(
            reader.h(SignUpWithFacebookMutation.CurrentUser.FIELDS[0])!!,
            SignUpWithFacebookMutation.CurrentUser.Fragments(
                reader.b(
                    SignUpWithFacebookMutation.CurrentUser.Fragments.FIELDS[0]
                ) { fragmentReader: p7.j_2 ->
                    UserFragment.invoke(fragmentReader)
                }!!
            )
        )
    }

}
