/*
 * Builds a ReservationCenter from two collaborators, each resolved by the type of the constructor
 * parameter it fills; injection parameters go unused.
 */
package app.di

import app.home.ReservationCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [ReservationCenter].
 */
internal object UserRepositoryDefinition :
    Function2<Scope, ParametersHolder, ReservationCenter> {
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): ReservationCenter = ReservationCenter(_scope.get(),_scope.get())
}
