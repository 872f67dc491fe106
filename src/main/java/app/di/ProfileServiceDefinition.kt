/*
 * Builds a GemBundleRepository around one scope dependency, and each invoke returns a new
 * instance.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repositories.GemBundleRepository

object ProfileServiceDefinition : Function2<Scope, ParametersHolder, GemBundleRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder) = GemBundleRepository(scope.get())
}
