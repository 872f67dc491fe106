/*
 * Supplies Koin with a PurchaseHistoryViewModel.
 */
package app.di

import app.history.PurchaseHistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [PurchaseHistoryViewModel].
 */
internal object HistoryViewModelDefinition :
    Function2<Scope, ParametersHolder, PurchaseHistoryViewModel> {
    /**
     * The single constructor argument is resolved by its type from the same scope, so that type
     * must have a Koin definition.
     */
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): PurchaseHistoryViewModel = PurchaseHistoryViewModel(_scope.get())
}
