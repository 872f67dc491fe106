package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Field indexes follow SignInWithPassword.FIELDS order. Only the first is required.
 */
object SignInWithPasswordReader : (ResponseReader) -> SignInWithPasswordOperation.SignInWithPassword {
    override fun invoke(reader: ResponseReader): SignInWithPasswordOperation.SignInWithPassword {
        val fields = SignInWithPasswordOperation.SignInWithPassword.FIELDS
        return SignInWithPasswordOperation.SignInWithPassword(
            reader.readString(
                fields[0]
            )!!,
            reader.readObject<SignInWithPasswordOperation.Profile>(
                fields[1],
                SignInProfileReader
            ),
            reader.readString(
                fields[2]
            ),
            reader.readObject<SignInWithPasswordOperation.Token>(
                fields[3],
                SignInTokenReader
            )
        )
    }
}
