/*
 * Builds an InGameServices from one dependency that Koin resolves by the constructor's parameter
 * type.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.services.InGameServices

object GameServiceDefinition : Function2<Scope, ParametersHolder, InGameServices> {
    override fun invoke(scope: Scope, params: ParametersHolder) = InGameServices(scope.get())
}
