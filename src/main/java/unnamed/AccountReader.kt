/*
 * Builds a Payment from a response reader: a required string at index 0, then two optional nested
 * objects decoded by TypedFieldReader and PaymentsReader.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

val AccountReader: Function1<ResponseReader, VerifyGooglePlayPaymentMutation.Payment> =
        { reader: ResponseReader ->
            val RESPONSE_FIELDS = VerifyGooglePlayPaymentMutation.Payment.RESPONSE_FIELDS
            val queryName = reader.readString(RESPONSE_FIELDS[0])!!
            val delegateAccount = reader.readObject<VerifyGooglePlayPaymentMutation.Payment1>(RESPONSE_FIELDS[1], TypedFieldReader)
            val account = reader.readObject<VerifyGooglePlayPaymentMutation.Error>(RESPONSE_FIELDS[2], PaymentsReader)

            VerifyGooglePlayPaymentMutation.Payment(queryName, delegateAccount, account)
        }
