package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.core.CoreService

/**
 * Creates a new instance on every call; it needs no dependencies.
 */
object CoreServiceDefinition : Function2<Scope, ParametersHolder, CoreService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CoreService()
}
