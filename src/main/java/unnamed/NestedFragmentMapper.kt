package unnamed

import app.fragments.UserPaymentsFragment

object NestedFragmentMapper : Function1<p7.j_2, UserPaymentsFragment> {
  /**
   * Uses UserPaymentsFragment's own parser, so both places parse it the same way.
   */
  override operator fun invoke(reader: p7.j_2): UserPaymentsFragment = UserPaymentsFragment.Parser.parse(reader)
}
