package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.bridge.FeatureFlags

/**
 * Creates a fresh instance per call, with the preferences it reads testers from.
 */
object FactoryDefinition : Function2<Scope, ParametersHolder, FeatureFlags> {
    override fun invoke(scope: Scope, params: ParametersHolder) = FeatureFlags(scope.get())
}
