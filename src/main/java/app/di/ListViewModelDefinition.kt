/*
 * Builds a CraneSearchViewModel from a List that the caller passes in, not from the scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import search.CraneSearchViewModel

object ListViewModelDefinition : Function2<Scope, ParametersHolder, CraneSearchViewModel> {
    /**
     * elementAt fails when the caller supplies no parameters, so injection must pass the list
     * first.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = CraneSearchViewModel(params.elementAt(0, List::class))
}
