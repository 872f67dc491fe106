package app.di

import r10.h_2
import o10.a_2
import search.CraneSearchViewModel

/**
 * The caller must pass a List as parameter zero; nothing comes from the scope.
 */
object ListViewModelDefinition : Function2<h_2, a_2, CraneSearchViewModel> {
    override fun invoke(scope: h_2, params: a_2) = CraneSearchViewModel(params.a(0, List::class))
}
