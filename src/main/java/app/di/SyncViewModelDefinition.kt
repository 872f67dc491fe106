package app.di

import r10.h_2
import o10.a_2
import app.itemspage.WinningsViewModel

/**
 * Resolves two dependencies by type, in constructor order.
 */
object SyncViewModelDefinition : Function2<h_2, a_2, WinningsViewModel> {
    override fun invoke(scope: h_2, params: a_2) = WinningsViewModel(scope.get(), scope.get())
}
