/*
 * Builds a ChangePassword result from a required string, a required boolean and an optional Error
 * object decoded by PaymentsMapper.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

val ToggleReader: Function1<ResponseReader, ChangePasswordMutation.ChangePassword> =
        { reader: ResponseReader ->
            val RESPONSE_FIELDS = ChangePasswordMutation.ChangePassword.RESPONSE_FIELDS

            val queryName = reader.readString(RESPONSE_FIELDS[0])!!
            val isChecked = reader.readBoolean(RESPONSE_FIELDS[1])!!
            val settings = reader.readObject<ChangePasswordMutation.Error>(RESPONSE_FIELDS[2], PaymentsMapper)

            ChangePasswordMutation.ChangePassword(queryName, isChecked, settings)
        }
