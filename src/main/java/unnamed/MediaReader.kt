package unnamed

import app.fragments.UserFragment
import p7.j_2

object MediaReader : (j_2) -> SignUpWithGoogleMutation.CurrentUser {
    override operator fun invoke(reader: j_2): SignUpWithGoogleMutation.CurrentUser = reader.run {

        SignUpWithGoogleMutation.CurrentUser(
            __typename = reader.h(SignUpWithGoogleMutation.CurrentUser.FIELDS[0])!!,
            currentUserFragments = (reader.b(SignUpWithGoogleMutation.CurrentUser.CurrentUserFragments.FIELDS[0], PassthroughDecoder)!! as UserFragment)
                .let { SignUpWithGoogleMutation.CurrentUser.CurrentUserFragments(it) }
        )
    }
}
