package app.di

import r10.h_2
import o10.a_2
import app.features.FeatureFlags

/**
 * Creates a fresh instance per call, with no dependencies.
 */
object FactoryDefinition : Function2<h_2, a_2, FeatureFlags> {
    override fun invoke(scope: h_2, params: a_2) = FeatureFlags()
}
