/*
 * Gives Koin a SettingsManager built from two collaborators that the scope resolves by each
 * constructor parameter's type; injection parameters are unused.
 */
package app.di

import app.settings.SettingsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [SettingsManager].
 */
internal object LoggingRepositoryDefinition :
    Function2<Scope, ParametersHolder, SettingsManager> {
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): SettingsManager = SettingsManager(_scope.get(),_scope.get())
}
