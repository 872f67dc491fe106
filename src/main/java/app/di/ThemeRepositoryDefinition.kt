/*
 * Creates a CountryRepository from one collaborator looked up by type in the calling scope,
 * ignoring injection parameters.
 */
package app.di

import app.repositories.CountryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [CountryRepository].
 */
internal object ThemeRepositoryDefinition : Function2<Scope, ParametersHolder, CountryRepository> {
    override fun invoke(_scope: Scope, @Suppress("UNUSED_PARAMETER") _params: ParametersHolder): CountryRepository =
        CountryRepository(_scope.get())
}
