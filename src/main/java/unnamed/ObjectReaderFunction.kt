package unnamed

/**
 * Builds PaymentUser from two required fields; either being null throws NullPointerException
 * through the double-bang.
 */
object ObjectReaderFunction : (p7.j_2) -> VerifyGooglePlayPaymentMutation.PaymentUser {
    override fun invoke(reader: p7.j_2): VerifyGooglePlayPaymentMutation.PaymentUser {
        return VerifyGooglePlayPaymentMutation.PaymentUser(reader.h(VerifyGooglePlayPaymentMutation.PaymentUser.RESPONSE_FIELDS[0])!!, reader.g(VerifyGooglePlayPaymentMutation.PaymentUser.RESPONSE_FIELDS[1], RangeMapper2)!! as VerifyGooglePlayPaymentMutation.Balances)
    }
}
