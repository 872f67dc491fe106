package app.di

import app.billing2.GemPurchaseManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [GemPurchaseManager].
 *
 * Resolves the application plus its five shared collaborators.
 */
internal object AccountServiceDefinition :
    Function2<Scope, ParametersHolder, GemPurchaseManager> {
    /**
     * The Application comes first, then five typed lookups; each needs a binding or construction
     * fails.
     */
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): GemPurchaseManager = GemPurchaseManager(_scope.androidApplication(),
        _scope.get(),
        _scope.get(),
        _scope.get(),
        _scope.get(),
        _scope.get())
}
