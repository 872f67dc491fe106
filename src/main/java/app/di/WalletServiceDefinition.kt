/*
 * Supplies Koin with a FeedbackManager whose single dependency is resolved by type from the
 * calling scope, ignoring injection parameters.
 */
package app.di

import app.bridge.FeedbackManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [FeedbackManager].
 */
internal object WalletServiceDefinition : Function2<Scope, ParametersHolder, FeedbackManager> {
    override fun invoke(_scope: Scope, @Suppress("UNUSED_PARAMETER") _params: ParametersHolder): FeedbackManager = FeedbackManager(_scope.get())
}
