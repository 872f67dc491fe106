/*
 * Builds a SignUpMutation.Error by reading its __typename and then its ErrorFragment through
 * ErrorFragmentReader. Both reads use !!, so a missing value throws a NullPointerException.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import app.fragments.ErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader

object RecentWinsMapper : Lambda<SignUpMutation.Error>(1),
    (ResponseReader) -> SignUpMutation.Error {
    override fun invoke(reader: ResponseReader): SignUpMutation.Error {
        val typename = reader.readString(SignUpMutation.Error.RESPONSE_FIELDS[0])!!
        val errorFragment: ErrorFragment = reader.readFragment(
            SignUpMutation.Error.Fragments.RESPONSE_FIELDS[0],
            ErrorFragmentReader
        )!!
        // The fragment is wrapped in Fragments to match the nested shape of SignUpMutation.Error.
        return SignUpMutation.Error(
            typename,
            SignUpMutation.Error.Fragments(errorFragment)
        )
    }
}
