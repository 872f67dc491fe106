/*
 * Builds a PaymentVerifier from the Android context and one other dependency from the scope.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.elralin.viewmodel.PaymentVerifier

object BillingServiceDefinition : Function2<Scope, ParametersHolder, PaymentVerifier> {
    /**
     * androidContext() needs a context set at Koin startup, and get() resolves the second argument
     * by its parameter type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = PaymentVerifier(scope.androidContext(), scope.get())
}
