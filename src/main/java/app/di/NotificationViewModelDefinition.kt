package app.di

import app.login.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [LoginViewModel].
 *
 * Each `internal object XxxDefinition : Function2<Scope, ParametersHolder, T>`
 * is a tiny definition for a single bean: it resolves the bean's constructor
 * arguments through the receiver [Scope] and returns the constructed instance.
 */
internal object NotificationViewModelDefinition :
    Function2<Scope, ParametersHolder, LoginViewModel> {
    /**
     * Both collaborators come from the scope by type; ParametersHolder is unused, so callers
     * cannot override them.
     */
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): LoginViewModel = LoginViewModel(_scope.get(),_scope.get())
}
