/*
 * Asks the services for a payment intent for the bundle's id, passing results to
 * LaunchBillingFlowCallback or LaunchBillingFlowErrorHandler; a null bundle sends an empty id.
 */
package app.billing2

import com.ralravio.tokyocatch.models.GemBundle

class LaunchBillingFlowLambda(
    private val repository: StripeBillingRepository,
    private val bundle: GemBundle?,
) {
    suspend operator fun invoke() {
        repository.appDependencies.services.fetchPaymentIntent(
            productId = bundle?.id ?: "",
            onSuccess = LaunchBillingFlowCallback(repository),
            onError = LaunchBillingFlowErrorHandler
        )
    }
}
