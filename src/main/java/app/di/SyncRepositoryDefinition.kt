/*
 * Supplies Koin with a ServicesHolder2 whose one dependency is resolved by type from the calling
 * scope; parameters passed at injection are ignored.
 */
package app.di

import app.bridge.ServicesHolder2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [ServicesHolder2].
 */
internal object SyncRepositoryDefinition :
    Function2<Scope, ParametersHolder, ServicesHolder2> {
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): ServicesHolder2 = ServicesHolder2(_scope.get())
}
