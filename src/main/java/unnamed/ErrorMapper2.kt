/*
 * Builds SignUpWithGoogleMutation.Error from a response reader by reading its typename and an
 * ErrorFragment passed to DataMapper; if either is null, its non-null assertion throws.
 */
package unnamed

import app.fragments.ErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ErrorMapper2 : Function1<ResponseReader, SignUpWithGoogleMutation.Error> {
    override fun `invoke`(reader: ResponseReader): SignUpWithGoogleMutation.Error {
        return SignUpWithGoogleMutation.Error(reader.readString(SignUpWithGoogleMutation.Error.FIELDS[0])!!, SignUpWithGoogleMutation.Error.Fragments(reader.readFragment<ErrorFragment>(SignUpWithGoogleMutation.Error.Fragments.FIELDS[0], DataMapper)!!))
    }


}
