package app.di

import fomo.FomoManager as CompanionFoMOManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [CompanionFoMOManager]; it takes no dependencies.
 */
internal object ClockDefinition : Function2<Scope, ParametersHolder, CompanionFoMOManager> {
    /**
     * Needs nothing from the scope, so it can be built before any other bean exists.
     */
    override fun invoke(_scope: Scope, @Suppress("UNUSED_PARAMETER") _params: ParametersHolder): CompanionFoMOManager = CompanionFoMOManager()
}
