package unnamed

/**
 * Builds a Payment; both typename and fragment are required, and !! throws if either is absent.
 */
object OrderWonPrizesReader : jt.m_2(1), Function1<p7.j_2, CreatePaymentIntentMutation.Payment>{
    override fun invoke(reader: p7.j_2): unnamed.CreatePaymentIntentMutation.Payment {
        return unnamed.CreatePaymentIntentMutation.Payment(
            __typename = reader.h(unnamed.CreatePaymentIntentMutation.Payment.RESPONSE_FIELDS[0])!!,
            fragments = CreatePaymentIntentMutation.Payment.PaymentFragments(
                paymentFragment = reader.b(unnamed.CreatePaymentIntentMutation.Payment.PaymentFragments.RESPONSE_FIELDS[0], FragmentsMapper)!!
            )
        )
    }
}
