/*
 * Creates a DisputeCategoryViewModel from two collaborators, each resolved from the calling scope
 * by the constructor parameter's type; injection parameters are unused.
 */
package app.di

import app.dispute.DisputeCategoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [DisputeCategoryViewModel].
 */
internal object DashboardViewModelDefinition :
    Function2<Scope, ParametersHolder, DisputeCategoryViewModel> {
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): DisputeCategoryViewModel = DisputeCategoryViewModel(_scope.get(),_scope.get())
}
