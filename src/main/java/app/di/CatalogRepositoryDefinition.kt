/*
 * Gives Koin an AppDependencies built from two beans, each looked up by the type of the
 * constructor parameter it fills; injection parameters go unused.
 */
package app.di

import app.bridge.AppDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [AppDependencies].
 */
internal object CatalogRepositoryDefinition :
    Function2<Scope, ParametersHolder, AppDependencies> {
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): AppDependencies = AppDependencies(_scope.get(),_scope.get())
}
