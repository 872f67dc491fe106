package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.named.NamedViewModel

object NamedStringViewModelDefinition : Function2<Scope, ParametersHolder, NamedViewModel> {
    /**
     * The first call parameter must be a String; the rest comes from the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = NamedViewModel(params.elementAt(0, String::class), scope.get())
}
