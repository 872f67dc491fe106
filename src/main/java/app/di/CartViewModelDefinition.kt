/*
 * Builds a SignUpViewModel from the Android Application plus four collaborators resolved from the
 * calling scope.
 */
package app.di

import app.signup.SignUpViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [SignUpViewModel].
 */
internal object CartViewModelDefinition :
    Function2<Scope, ParametersHolder, SignUpViewModel> {
    /**
     * Each get() infers its type from the constructor parameter it fills.
     */
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): SignUpViewModel = SignUpViewModel(_scope.androidApplication(),_scope.get(),_scope.get(),_scope.get(),_scope.get())
}
