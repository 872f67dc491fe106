/*
 * Builds CampaignsWorkerDependencies from two scope lookups. Each get() is resolved by the type of
 * the constructor parameter it fills, so the two lookups can hit different definitions.
 */
package di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.tickets.CampaignsWorkerDependencies

object CampaignsWorkerDependenciesProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CampaignsWorkerDependencies {
        return CampaignsWorkerDependencies(
            scope.get(),
            scope.get()
        )
    }
}
