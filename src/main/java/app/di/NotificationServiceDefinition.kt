/*
 * Builds an ExtendGameTimerClient around one dependency that Koin resolves from the scope by its
 * parameter type.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.elralin.viewmodel.ExtendGameTimerClient

object NotificationServiceDefinition : Function2<Scope, ParametersHolder, ExtendGameTimerClient> {
    override fun invoke(scope: Scope, params: ParametersHolder) = ExtendGameTimerClient(scope.get())
}
