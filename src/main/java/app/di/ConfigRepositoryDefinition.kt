/*
 * Builds a CouponApplier from the Android context and one dependency resolved from the scope.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.tickets.CouponApplier

object ConfigRepositoryDefinition : Function2<Scope, ParametersHolder, CouponApplier> {
    /**
     * Resolution fails if either dependency is not registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = CouponApplier(scope.androidContext(), scope.get())
}
