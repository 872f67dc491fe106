/*
 * Builds a SignOnWithFacebook result by reading its four descriptors by index, in the same order
 * as the constructor's parameters.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object DetailReader : (ResponseReader) -> SignOnWithFacebookMutation.SignOnWithFacebook {
    override fun invoke(reader: ResponseReader): SignOnWithFacebookMutation.SignOnWithFacebook {
        // Only __typename is required, and the !! throws if it is absent; currentUser, token and
        // error may each be null.
        val typename = reader.readString(SignOnWithFacebookMutation.SignOnWithFacebook.FIELDS[0])!!
        val currentUser = reader.readObject(SignOnWithFacebookMutation.SignOnWithFacebook.FIELDS[1], SignOnCurrentUserReader) as SignOnWithFacebookMutation.CurrentUser?
        val token = reader.readString(SignOnWithFacebookMutation.SignOnWithFacebook.FIELDS[2])
        val error = reader.readObject(SignOnWithFacebookMutation.SignOnWithFacebook.FIELDS[3], ErrorReader) as SignOnWithFacebookMutation.Error?
        return SignOnWithFacebookMutation.SignOnWithFacebook(typename, currentUser, token, error)
    }
}
