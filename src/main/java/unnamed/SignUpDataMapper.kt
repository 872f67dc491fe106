/*
 * Parses a SignUp response into SignUpMutation.Data by reading the optional signUpWithPassword
 * object through RequestResetPasswordMapper and casting it to SignUpWithPassword.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SignUpDataMapper : ResponseFieldMapper<SignUpMutation.Data> {
    override fun map(reader: ResponseReader): SignUpMutation.Data {
        val signUpWithPassword = reader.readObject(SignUpMutation.Data.RESPONSE_FIELDS[0], RequestResetPasswordMapper)
        return SignUpMutation.Data(signUpWithPassword as SignUpMutation.SignUpWithPassword?)
    }
}
