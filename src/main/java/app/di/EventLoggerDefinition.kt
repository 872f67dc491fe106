/*
 * Supplies Koin with a MaintenanceCenter whose one dependency is looked up by type in the calling
 * scope; parameters passed at injection are ignored.
 */
package app.di

import app.maintenance.MaintenanceCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [MaintenanceCenter].
 */
internal object EventLoggerDefinition :
    Function2<Scope, ParametersHolder, MaintenanceCenter> {
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): MaintenanceCenter = MaintenanceCenter(_scope.get())
}
