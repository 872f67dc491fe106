/*
 * Builds an AccountViewModel from one collaborator resolved by type from the calling scope,
 * ignoring injection parameters.
 */
package app.di

import app.account.AccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [AccountViewModel].
 */
internal object ItemViewModelDefinition : Function2<Scope, ParametersHolder, AccountViewModel> {
    override fun invoke(_scope: Scope, @Suppress("UNUSED_PARAMETER") _params: ParametersHolder): AccountViewModel = AccountViewModel(_scope.get()
        )
}
