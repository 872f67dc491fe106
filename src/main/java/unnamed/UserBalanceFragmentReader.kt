package unnamed

import app.fragments.ErrorFragment

object UserBalanceFragmentReader : (p7.j_2) -> Any {
  override fun invoke(reader: p7.j_2): Any {
    // The typename and the fragment are both required; a null for either throws
    // NullPointerException here.
    val responseFields = SignUpWithFacebookMutation.Error.responseFields
    return SignUpWithFacebookMutation.Error(
      __typename = reader.h(responseFields[0])!!,
      fragments = SignUpWithFacebookMutation.Error.Fragments(
      errorFragment = reader.b(
        SignUpWithFacebookMutation.Error.Fragments.responseFields[0],
        PageFragmentReader
          )!! as ErrorFragment
        )
      )
  }
}
