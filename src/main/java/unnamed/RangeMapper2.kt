/*
 * Builds VerifyGooglePlayPaymentMutation.Balances from a string and two ints read in
 * RESPONSE_FIELDS order. Each read uses !!, so any missing value throws a NullPointerException.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object RangeMapper2 : Lambda<VerifyGooglePlayPaymentMutation.Balances>(1),
    (ResponseReader) -> VerifyGooglePlayPaymentMutation.Balances {
    override fun invoke(reader: ResponseReader): VerifyGooglePlayPaymentMutation.Balances {
        val fields = VerifyGooglePlayPaymentMutation.Balances.RESPONSE_FIELDS
        // The arguments are positional, so they must follow the order of the constructor and of
        // RESPONSE_FIELDS.
        return VerifyGooglePlayPaymentMutation.Balances(
            reader.readString(fields[0])!!,
            reader.readInt(fields[1])!!,
            reader.readInt(fields[2])!!
        )
    }
}
