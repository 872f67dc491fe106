/*
 * Creates a DashboardViewModel from the feature flags and the dashboard repository, both resolved
 * from the scope by the declared types of their locals; injection parameters are ignored.
 */
package di

import app.dashboard.DashboardViewModel
import app.bridge.FeatureFlags
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.repositories.DashboardRepository

object DashboardViewModelProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DashboardViewModel {
        val flags: FeatureFlags = scope.get()
        val repository: DashboardRepository = scope.get()

        return DashboardViewModel(flags, repository)
    }
}
