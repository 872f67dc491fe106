package unnamed

import app.fragments.UserFragment
import p7.ResponseReader

object RootMapper : (ResponseReader) -> UserFragment {
  /**
   * Hands the whole reader to UserFragment.invoke without reading any fields itself.
   */
  override fun invoke(reader: ResponseReader): UserFragment = UserFragment.invoke(reader)
}
