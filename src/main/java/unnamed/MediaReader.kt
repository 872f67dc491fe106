/*
 * Builds SignUpWithGoogleMutation.CurrentUser from a response reader. The type name is required,
 * and the fragment read through PassthroughDecoder must be non-null and a UserFragment, or an
 * exception is thrown, before it is wrapped in Fragments.
 */
package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader

object MediaReader : (ResponseReader) -> SignUpWithGoogleMutation.CurrentUser {
    override operator fun invoke(reader: ResponseReader): SignUpWithGoogleMutation.CurrentUser = reader.run {

        SignUpWithGoogleMutation.CurrentUser(
            typename = reader.readString(SignUpWithGoogleMutation.CurrentUser.FIELDS[0])!!,
            fragments = (reader.readFragment(SignUpWithGoogleMutation.CurrentUser.Fragments.FIELDS[0], PassthroughDecoder)!! as UserFragment)
                .let { SignUpWithGoogleMutation.CurrentUser.Fragments(it) }
        )
    }
}
