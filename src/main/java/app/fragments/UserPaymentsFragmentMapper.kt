package app.fragments

import p7.j_2

/**
 * Lets the parser be passed wherever a reader function is expected.
 */
object UserPaymentsFragmentMapper : (j_2) -> UserPaymentsFragment {
  override fun invoke(reader: j_2): UserPaymentsFragment {
    return UserPaymentsFragment.Parser.parse(reader)
  }
}
