/*
 * Holds two readers. invoke builds a CancelGameMutation.Detail from three strings, and
 * readSignOnWithFacebook assembles a Facebook sign-on result from a typename, two nested objects
 * and a token.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.CancelGameMutation.Detail

object DetailReader : (ResponseReader) -> Detail {
    override fun invoke(reader: ResponseReader): Detail {
        val fields = Detail.FIELDS
        // Strings are read in FIELDS order, and any null throws NullPointerException before Detail
        // is built.
        return Detail(reader.readString(fields[0])!!, reader.readString(fields[1])!!, reader.readString(fields[2])!!)
    }

    /**
     * Reads the Facebook sign-on result; only typename is required.
     */
    fun readSignOnWithFacebook(reader: ResponseReader): SignUpWithFacebookMutation.SignOnWithFacebook {
        val typename = reader.readString(SignUpWithFacebookMutation.SignOnWithFacebook.FIELDS[0])!!
        // Nested objects are decoded by FragmentsDataMapper and UserBalanceFragmentReader and cast
        // to nullable types, so an absent object stays null.
        val currentUser = reader.readObject(SignUpWithFacebookMutation.SignOnWithFacebook.FIELDS[1], FragmentsDataMapper) as SignUpWithFacebookMutation.CurrentUser?
        val token = reader.readString(SignUpWithFacebookMutation.SignOnWithFacebook.FIELDS[2])
        val error = reader.readObject(SignUpWithFacebookMutation.SignOnWithFacebook.FIELDS[3], UserBalanceFragmentReader) as SignUpWithFacebookMutation.Error?
        return SignUpWithFacebookMutation.SignOnWithFacebook(typename, currentUser, token, error)
    }
}
