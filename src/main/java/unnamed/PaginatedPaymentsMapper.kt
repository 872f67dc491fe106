/*
 * Builds a VerifyAccountMutation.VerifyAccount by reading FIELDS in order: a required string (!!
 * throws if null), an optional string, a current user via UserPayloadMapper and an error via
 * PlayDataReader. The last two are each cast to their nullable type.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaginatedPaymentsMapper : (ResponseReader) -> VerifyAccountMutation.VerifyAccount {
    override fun invoke(reader: ResponseReader): VerifyAccountMutation.VerifyAccount {
        val fields = VerifyAccountMutation.VerifyAccount.FIELDS
        return VerifyAccountMutation.VerifyAccount(
                reader.readString(fields[0])!!,
                reader.readString(fields[1]),
                reader.readObject(fields[2], UserPayloadMapper) as VerifyAccountMutation.CurrentUser?,
                reader.readObject(fields[3], PlayDataReader) as VerifyAccountMutation.Error?
        )
    }
}
