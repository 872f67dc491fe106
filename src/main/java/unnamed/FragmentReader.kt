/*
 * Builds an UpdateProfilePictureMutation User from a required typename string and a user fragment
 * read by RootMapper; a null for either throws through !!.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.UpdateProfilePictureMutation.User

internal object FragmentReader : Function1<ResponseReader, User> {
  override fun invoke(reader: ResponseReader): User = User(
      reader.readString(User.RESPONSE_FIELDS[0])!!, User.Fragments(
    userFragment = reader.readFragment(User.Fragments.RESPONSE_FIELDS[0], RootMapper)!!
  )
  )
}
