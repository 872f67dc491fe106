/*
 * Builds a SignInMutation.Error from its typename and its error fragment, with ErrorFragmentReader
 * decoding the fragment.
 */
package unnamed

import app.fragments.ErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader

object SignInErrorReader : (ResponseReader) -> SignInMutation.Error {
    override fun invoke(reader: ResponseReader): SignInMutation.Error {
        val typename = reader.readString(SignInMutation.Error.FIELDS[0])!!
        val fragmentField = SignInMutation.Error.Fragments.FIELDS[0]
        // A null fragment throws NullPointerException, so every Error that gets built carries
        // fragment data.
        val fragments = SignInMutation.Error.Fragments(reader.readFragment(fragmentField,
                ErrorFragmentReader)!! as ErrorFragment)
        return SignInMutation.Error(typename, fragments)
    }
}
