/*
 * Parses a verify-account error from a ResponseReader: reads the first Error field as a string and
 * the error fragment through ErrorFragmentReader, throwing NullPointerException if either is null.
 */
package unnamed

import app.fragments.ErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader

object PlayDataReader : (ResponseReader) -> VerifyAccountMutation.Error {
    override fun invoke(reader: ResponseReader): VerifyAccountMutation.Error {
        val entity = reader.readString(VerifyAccountMutation.Error.FIELDS[0])!!
        val errorFragment: ErrorFragment =
            reader.readFragment(VerifyAccountMutation.Error.Fragments.FIELDS[0], ErrorFragmentReader)!!
        return VerifyAccountMutation.Error(entity, VerifyAccountMutation.Error.Fragments(errorFragment))
    }
}
