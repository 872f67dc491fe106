/*
 * Builds a TicketsRepository from five scope-resolved collaborators.
 */
package app.di

import app.repositories.TicketsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [TicketsRepository].
 */
internal object ConfigRepositoryDefinition2 :
    Function2<Scope, ParametersHolder, TicketsRepository> {
    /**
     * If any of the five parameter types has no Koin definition, resolving this bean throws.
     */
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): TicketsRepository = TicketsRepository(_scope.get(),_scope.get(),_scope.get(), _scope.get(), _scope.get())
}
