package app.di

import r10.h_2
import o10.a_2
import app.tickets.CouponApplier

/**
 * Passes the scope-derived value first, then one resolved dependency.
 */
object ConfigRepositoryDefinition : Function2<h_2, a_2, CouponApplier> {
    override fun invoke(scope: h_2, params: a_2) = CouponApplier(androidx.databinding.a_2.l(scope), scope.get())
}
