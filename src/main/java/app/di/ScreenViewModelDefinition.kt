/*
 * Builds a ViewProfileViewModel from three scope dependencies and a function that the caller
 * passes in.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.profile.ViewProfileViewModel

object ScreenViewModelDefinition : Function2<Scope, ParametersHolder, ViewProfileViewModel> {
    /**
     * Each get() resolves by its constructor parameter's type, and the first call parameter must
     * be a one-argument function.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        ViewProfileViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            params.elementAt(0, Function1::class)
        )
}
