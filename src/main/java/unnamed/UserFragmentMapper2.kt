/*
 * Exposes UserFragment.Mapper.map as a Function1, so it can be passed wherever a reader function
 * is needed.
 */
package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader

object UserFragmentMapper2 : Function1<ResponseReader, UserFragment> {
  override operator fun invoke(reader: ResponseReader): UserFragment = UserFragment.Mapper.map(reader)
}
