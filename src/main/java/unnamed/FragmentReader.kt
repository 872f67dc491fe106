package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.CurrentUserQuery.CurrentUser

internal object FragmentReader : Function1<ResponseReader, CurrentUser> {
  /**
   * Typename and user fragment are both required. A null from readFragment with RootMapper throws.
   */
  override fun invoke(reader: ResponseReader): CurrentUser = CurrentUser(
      reader.readString(CurrentUser.FIELDS[0])!!, CurrentUser.CurrentUserFragments(
    userFragment = reader.readFragment(CurrentUser.CurrentUserFragments.FIELDS[0], RootMapper)!!
  )
  )
}
