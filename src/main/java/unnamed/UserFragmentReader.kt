/*
 * Function1 wrapper that decodes a UserFragment by passing the reader to UserFragment.Mapper.map.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.UserFragment

internal object UserFragmentReader : Function1<ResponseReader, UserFragment> {
  override fun invoke(it: ResponseReader): UserFragment = UserFragment.Mapper.map(it)
}
