package app.di

import app.session.SessionStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [SessionStore].
 *
 * Resolves the Android `Context` plus the sibling services it delegates to.
 */
internal object PaymentGatewayDefinition :
    Function2<Scope, ParametersHolder, SessionStore> {
    /**
     * The Context comes first and the two services follow, resolved by type; failing any lookup
     * aborts construction.
     */
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): SessionStore = SessionStore(_scope.androidContext(),
        _scope.get(),
        _scope.get())
}
