package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader

object RootMapper : (ResponseReader) -> UserFragment {
  /**
   * Hands the whole reader to UserFragment.Mapper.map without reading any fields itself.
   */
  override fun invoke(reader: ResponseReader): UserFragment = UserFragment.Mapper.map(reader)
}
