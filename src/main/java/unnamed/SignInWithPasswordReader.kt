/*
 * Builds a SignInWithPassword from a response reader by reading four fields in FIELDS order,
 * handing the nested current user and error objects to ResponseDataReader and SignInErrorReader.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object SignInWithPasswordReader : (ResponseReader) -> SignInMutation.SignInWithPassword {
    override fun invoke(reader: ResponseReader): SignInMutation.SignInWithPassword {
        val fields = SignInMutation.SignInWithPassword.FIELDS
        // Only the first string is forced with !!, so a null there throws NullPointerException.
        // The third string and both objects may be null.
        return SignInMutation.SignInWithPassword(
            reader.readString(
                fields[0]
            )!!,
            reader.readObject<SignInMutation.CurrentUser>(
                fields[1],
                ResponseDataReader
            ),
            reader.readString(
                fields[2]
            ),
            reader.readObject<SignInMutation.Error>(
                fields[3],
                SignInErrorReader
            )
        )
    }
}
