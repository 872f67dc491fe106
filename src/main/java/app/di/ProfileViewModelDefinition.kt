/*
 * Creates a GameHistoryViewModel whose single dependency is resolved by type from the calling
 * scope; injection parameters are not used.
 */
package app.di

import app.dispute.GameHistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [GameHistoryViewModel].
 */
internal object ProfileViewModelDefinition :
    Function2<Scope, ParametersHolder, GameHistoryViewModel> {
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): GameHistoryViewModel = GameHistoryViewModel(_scope.get())
}
