/*
 * Builds a ShippingHistoryViewModel around one dependency resolved from the scope, and reads no
 * call parameters.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.items.ShippingHistoryViewModel

object TeamViewModelDefinition : Function2<Scope, ParametersHolder, ShippingHistoryViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) = ShippingHistoryViewModel(scope.get())
}
