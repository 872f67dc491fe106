/*
 * Builds a SystemServices from one scope dependency, matched by the constructor's parameter type.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.services.SystemServices

object ListServiceDefinition : Function2<Scope, ParametersHolder, SystemServices> {
    override fun invoke(scope: Scope, params: ParametersHolder) = SystemServices(scope.get())
}
