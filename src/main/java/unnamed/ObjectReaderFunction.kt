/*
 * Builds a VerifyGooglePlayPaymentMutation.User from a string at field index 0 and an object at
 * index 1; either one missing throws NullPointerException.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object ObjectReaderFunction : (ResponseReader) -> VerifyGooglePlayPaymentMutation.User {
    override fun invoke(reader: ResponseReader): VerifyGooglePlayPaymentMutation.User {
        return VerifyGooglePlayPaymentMutation.User(reader.readString(VerifyGooglePlayPaymentMutation.User.RESPONSE_FIELDS[0])!!, reader.readObject(VerifyGooglePlayPaymentMutation.User.RESPONSE_FIELDS[1], RangeMapper2)!! as VerifyGooglePlayPaymentMutation.Balances)
    }
}
