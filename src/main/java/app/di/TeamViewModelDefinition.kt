package app.di

import r10.h_2
import o10.a_2
import app.items.ShippingHistoryViewModel

/**
 * Builds the view model from one dependency resolved from the scope.
 */
object TeamViewModelDefinition : Function2<h_2, a_2, ShippingHistoryViewModel> {
    override fun invoke(scope: h_2, params: a_2) = ShippingHistoryViewModel(scope.get())
}
