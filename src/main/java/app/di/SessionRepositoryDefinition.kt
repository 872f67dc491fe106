/*
 * Builds a HistoryTicketsWorkerDependencies from the Android context and one other dependency
 * resolved by type.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.tickets.HistoryTicketsWorkerDependencies

object SessionRepositoryDefinition : Function2<Scope, ParametersHolder, HistoryTicketsWorkerDependencies> {
    /**
     * Needs androidContext to have been set when Koin starts.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = HistoryTicketsWorkerDependencies(scope.androidContext(), scope.get())
}
