/*
 * Supplies Koin with an AppPreferencesHolder whose single constructor argument is resolved from
 * the scope by its declared type; parameters passed at injection are ignored.
 */
package app.di

import app.maintenance.AppPreferencesHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [AppPreferencesHolder].
 */
internal object AnalyticsTrackerDefinition : Function2<Scope, ParametersHolder, AppPreferencesHolder> {
    override fun invoke(_scope: Scope, @Suppress("UNUSED_PARAMETER") _params: ParametersHolder): AppPreferencesHolder = AppPreferencesHolder(_scope.get())
}
