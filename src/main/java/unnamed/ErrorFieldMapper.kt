/*
 * Reads the error object of RequestResetPasswordMutation: first its __typename, then the
 * ErrorFragment spread, which ErrorFragmentReader parses and Fragments wraps.
 */
package unnamed

import app.fragments.ErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ErrorFieldMapper : Lambda<RequestResetPasswordMutation.Error>(1), Function1<ResponseReader, RequestResetPasswordMutation.Error> {
    override fun invoke(reader: ResponseReader): RequestResetPasswordMutation.Error {
        val typename: String = reader.readString(RequestResetPasswordMutation.Error.FIELDS[0])!!
        // The fragment must be present or !! throws, and the result is cast to ErrorFragment, so
        // ErrorFragmentReader has to return that type.
        val value = reader.readFragment(RequestResetPasswordMutation.Error.Fragments.FIELDS[0], ErrorFragmentReader)!!
        val errorFragment = value as ErrorFragment
        val fragments = RequestResetPasswordMutation.Error.Fragments(errorFragment)
        return RequestResetPasswordMutation.Error(typename, fragments)
    }
}
