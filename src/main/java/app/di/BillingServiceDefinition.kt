package app.di

import r10.h_2
import o10.a_2
import app.elralin.viewmodel.PaymentVerifier

/**
 * Passes the scope-derived value first, then one resolved dependency.
 */
object BillingServiceDefinition : Function2<h_2, a_2, PaymentVerifier> {
    override fun invoke(scope: h_2, params: a_2) = PaymentVerifier(androidx.databinding.a_2.l(scope), scope.get())
}
