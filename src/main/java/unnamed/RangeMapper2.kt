package unnamed

import kotlin.jvm.internal.Lambda

object RangeMapper2 : Lambda<VerifyGooglePlayPaymentMutation.Balances>(1),
    (p7.j_2) -> VerifyGooglePlayPaymentMutation.Balances {
    override fun invoke(reader: p7.j_2): VerifyGooglePlayPaymentMutation.Balances {
        val fields = VerifyGooglePlayPaymentMutation.Balances.RESPONSE_FIELDS
        return VerifyGooglePlayPaymentMutation.Balances(
            reader.h(fields[0])!!,
            LoaderStateHelpers.requireNonNullInt(reader, fields[1]),
            LoaderStateHelpers.requireNonNullInt(reader, fields[2])
        )
    }
}
