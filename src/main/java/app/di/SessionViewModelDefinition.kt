/*
 * Builds a HomeViewModel from the Android Application plus five collaborators, each resolved from
 * the calling scope by its parameter type.
 */
package app.di

import app.home.HomeViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [HomeViewModel].
 */
internal object SessionViewModelDefinition : Function2<Scope, ParametersHolder, HomeViewModel> {
    /**
     * Injection parameters are ignored.
     */
    override fun invoke(_scope: Scope, @Suppress("UNUSED_PARAMETER") _params: ParametersHolder): HomeViewModel = HomeViewModel(_scope.androidApplication(),_scope.get(),_scope.get(),_scope.get(),
        _scope.get(),_scope.get())
}
