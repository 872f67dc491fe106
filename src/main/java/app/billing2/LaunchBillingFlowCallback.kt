/*
 * Stores a fetched payment intent's id and secret on the repository, then presents paymentSheet
 * with the secret if one exists.
 */
package app.billing2

class LaunchBillingFlowCallback(
    private val repository: StripeBillingRepository,
) : (String, String) -> Unit {

    override fun invoke(secret: String, paymentId: String) {
        repository.paymentId = paymentId
        repository.clientSecret = secret
        repository.paymentSheet?.presentWithPaymentIntent(secret)
    }
}
