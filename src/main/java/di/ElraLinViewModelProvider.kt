/*
 * Creates an ElraLinViewModel whose billing gateway is chosen when it is injected. A Boolean
 * passed as the first parameter selects StripeBillingRepository when true and GemPurchaseManager
 * when false, and either one is typed as BillingCallbacks. The user and gem bundle repositories,
 * the ad info holder and the app dependencies come from the scope.
 */
package di

import app.billing2.BillingCallbacks
import app.billing2.GemPurchaseManager
import app.billing2.StripeBillingRepository
import app.bridge.AppDependencies
import app.elralin.viewmodel.ElraLinViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.repositories.AdInfoHolder
import app.repositories.GemBundleRepository
import app.repositories.UserRepository

object ElraLinViewModelProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ElraLinViewModel {
        // The caller must supply this Boolean, because nothing here falls back to a default
        // gateway.
        val useStripeGateway: Boolean = parametersHolder.component1()
        val userRepository: UserRepository = scope.get()
        val gemBundleRepository: GemBundleRepository = scope.get()
        // The first parameter picks which billing implementation backs the store.
        val gateway: BillingCallbacks =
            if(useStripeGateway) {
                // Only the branch that is taken performs a lookup, so for this call only the
                // selected implementation is resolved.
                scope.get<StripeBillingRepository>()
            } else {
                scope.get<GemPurchaseManager>()
            }
        val appDependencies: AppDependencies = scope.get()
        val adInfoHolder: AdInfoHolder = scope.get()
        return ElraLinViewModel(userRepository, gemBundleRepository, adInfoHolder, gateway, appDependencies)
    }
}
