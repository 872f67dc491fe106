/*
 * Builds a LinkGoogleAccountMutation.LinkedCurrentUser from a response reader. It reads the first
 * response field as a string and the UserFragment through PlayStatusReader; both are required, so
 * a null from either throws at the !!.
 */
package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ListWrapperDecoder : (ResponseReader) -> LinkGoogleAccountMutation.LinkedCurrentUser {
  override fun invoke(it: ResponseReader): LinkGoogleAccountMutation.LinkedCurrentUser = LinkGoogleAccountMutation.LinkedCurrentUser(
    it.readString(LinkGoogleAccountMutation.LinkedCurrentUser.RESPONSE_FIELDS[0])!!,
    LinkGoogleAccountMutation.LinkedCurrentUser.CurrentUserFragments(
      it.readFragment<UserFragment>(
        LinkGoogleAccountMutation.LinkedCurrentUser.CurrentUserFragments.RESPONSE_FIELDS[0], PlayStatusReader
      )!!
    )
  )
}
