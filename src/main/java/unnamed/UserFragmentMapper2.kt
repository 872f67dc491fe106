package unnamed

import app.fragments.UserFragment

object UserFragmentMapper2 : Function1<p7.j_2, UserFragment> {
  /**
   * Uses the shared UserFragment mapper so parsing stays identical everywhere.
   */
  override operator fun invoke(reader: p7.j_2): UserFragment = UserFragment.Mapper.invoke(reader)
}
