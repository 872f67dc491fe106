/*
 * Creates a ServiceViewModel around the BridgeService resolved from the scope; the invoke
 * signature receives parameters, but none of them are read.
 */
package di

import bridge.BridgeService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import service.ServiceViewModel

object ServiceViewModelProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ServiceViewModel {
        val service: BridgeService = scope.get()
        return ServiceViewModel(service)
    }
}
