/*
 * Builds a WinningsViewModel from two scope dependencies, each resolved by its constructor
 * parameter's type.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.itemspage.WinningsViewModel

object SyncViewModelDefinition : Function2<Scope, ParametersHolder, WinningsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) = WinningsViewModel(scope.get(), scope.get())
}
