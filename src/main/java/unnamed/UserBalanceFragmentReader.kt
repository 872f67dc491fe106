/*
 * Builds a SignUpWithFacebookMutation.Error from __typename in field 0 plus an ErrorFragment read
 * through PageFragmentReader. Both values are force-unwrapped, so a null in either throws
 * NullPointerException before the object is made.
 */
package unnamed

import app.fragments.ErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader

object UserBalanceFragmentReader : (ResponseReader) -> Any {
  override fun invoke(reader: ResponseReader): Any {
    val responseFields = SignUpWithFacebookMutation.Error.FIELDS
    return SignUpWithFacebookMutation.Error(
      __typename = reader.readString(responseFields[0])!!,
      fragments = SignUpWithFacebookMutation.Error.Fragments(
      errorFragment = reader.readFragment(
        SignUpWithFacebookMutation.Error.Fragments.FIELDS[0],
        PageFragmentReader
          )!! as ErrorFragment
        )
      )
  }
}
