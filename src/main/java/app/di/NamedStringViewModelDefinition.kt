/*
 * Builds a NamedViewModel from params.a(0, String::class) and one dependency from scope.get().
 */
package app.di

import r10.h_2
import o10.a_2
import app.named.NamedViewModel

object NamedStringViewModelDefinition : Function2<h_2, a_2, NamedViewModel> {
    override fun invoke(scope: h_2, params: a_2) = NamedViewModel(params.a(0, String::class), scope.get())
}
