/*
 * Builds a DashboardRepository around one dependency resolved from the scope by type, and each
 * invoke builds a new one.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repositories.DashboardRepository

object LeaderboardServiceDefinition : Function2<Scope, ParametersHolder, DashboardRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DashboardRepository(scope.get())
}
