/*
 * Builds a CraneApiHolder from one scope dependency, matched by the constructor parameter's type.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.crane.CraneApiHolder

object TelemetryDefinition : Function2<Scope, ParametersHolder, CraneApiHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder) = CraneApiHolder(scope.get())
}
