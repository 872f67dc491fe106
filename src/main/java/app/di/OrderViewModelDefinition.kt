/*
 * Builds a VerificationViewModel from the Android Application and three collaborators resolved
 * from the calling scope by parameter type.
 */
package app.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import verification.VerificationViewModel

/**
 * Koin bean definition for [VerificationViewModel].
 */
internal object OrderViewModelDefinition :
    Function2<Scope, ParametersHolder, VerificationViewModel> {
    /**
     * Values passed as injection parameters never reach the view model.
     */
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): VerificationViewModel = VerificationViewModel(_scope.androidApplication(),
        _scope.get(),
        _scope.get(),
        _scope.get())
}
