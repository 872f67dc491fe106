package unnamed

import app.fragments.ErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader

object SignInErrorReader : (ResponseReader) -> SignInMutation.SignInError {
    override fun invoke(reader: ResponseReader): SignInMutation.SignInError {
        // Typename is read before the fragment; a null in either throws rather than yielding a
        // partial error.
        val typename = reader.readString(SignInMutation.SignInError.FIELDS[0])!!
        val fragmentField = SignInMutation.SignInError.SignInErrorFragments.FIELDS[0]
        val fragments = SignInMutation.SignInError.SignInErrorFragments(reader.readFragment(fragmentField,
                ReaderOfErrorFragment)!! as ErrorFragment)
        return SignInMutation.SignInError(typename, fragments)
    }
}
