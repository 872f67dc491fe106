/*
 * Builds a SignUpMutation.SignUpWithPassword by reading RESPONSE_FIELDS by index. typename and
 * success are required; verificationToken and error may be null, and error is parsed through
 * RecentWinsMapper.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object RequestResetPasswordMapper : (ResponseReader) -> SignUpMutation.SignUpWithPassword {
    override operator fun invoke(reader: ResponseReader): SignUpMutation.SignUpWithPassword {
        val fields = SignUpMutation.SignUpWithPassword.RESPONSE_FIELDS
        // The !! throws NullPointerException when __typename or success is missing.
        val typename = reader.readString(fields[0])!!
        val success: Boolean = reader.readBoolean(fields[1])!!
        val verificationToken = reader.readString(fields[2])
        val error = reader.readObject<SignUpMutation.Error>(fields[3], RecentWinsMapper)
        return SignUpMutation.SignUpWithPassword(typename, success, verificationToken, error)
    }
}
