/*
 * Builds an AdInfoHolder around one dependency that the scope resolves by the constructor's
 * parameter type.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repositories.AdInfoHolder

object ScoreServiceDefinition : Function2<Scope, ParametersHolder, AdInfoHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder) = AdInfoHolder(scope.get())
}
