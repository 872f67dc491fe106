/*
 * Supplies Koin with a StripeBillingRepository built from the Android Application and one
 * collaborator looked up in the same scope.
 */
package app.di

import app.billing2.StripeBillingRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [StripeBillingRepository].
 */
internal object AccountSyncDefinition :
    Function2<Scope, ParametersHolder, StripeBillingRepository> {
    /**
     * Fails if Koin was started without an Android context.
     */
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): StripeBillingRepository =
        StripeBillingRepository(_scope.androidApplication(),_scope.get())
}
