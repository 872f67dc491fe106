package app.di

import r10.h_2
import o10.a_2
import app.tickets.HistoryTicketsWorkerDependencies

/**
 * Takes the scope-derived value first, then one resolved dependency from the scope.
 */
object SessionRepositoryDefinition : Function2<h_2, a_2, HistoryTicketsWorkerDependencies> {
    override fun invoke(scope: h_2, params: a_2) = HistoryTicketsWorkerDependencies(androidx.databinding.a_2.l(scope), scope.get())
}
