package app.di

import r10.h_2
import o10.a_2
import app.profile.ViewProfileViewModel

object ScreenViewModelDefinition : Function2<h_2, a_2, ViewProfileViewModel> {
    /**
     * Three dependencies come from the scope; the caller must supply a function as parameter zero.
     */
    override fun invoke(scope: h_2, params: a_2) =
        ViewProfileViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            params.a(0, Function1::class)
        )
}
