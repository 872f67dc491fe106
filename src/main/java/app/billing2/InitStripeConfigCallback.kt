/*
 * Receives the publishable key fetched by InitStripeLambda and initializes Stripe's
 * PaymentConfiguration with the repository's context.
 */
package app.billing2

import com.stripe.android.PaymentConfiguration

class InitStripeConfigCallback(
    private val repository: StripeBillingRepository,
) : (String) -> Unit {

    override fun invoke(publishableKey: String) {
        PaymentConfiguration.init(repository.context, publishableKey)
    }
}
