/*
 * Fetches the Stripe publishable key, handing success to InitStripeConfigCallback and failure to
 * InitStripeErrorHandler through the callback adapters.
 */
package app.billing2

import app.bridge.ErrorCallbackAdapter
import app.bridge.StringCallbackAdapter

class InitStripeLambda(
    private val repository: StripeBillingRepository,
) {

    suspend operator fun invoke() {

        repository.appDependencies.services.fetchPublishableKey(
            StringCallbackAdapter(InitStripeConfigCallback(repository)),
            ErrorCallbackAdapter(InitStripeErrorHandler))


    }
}
