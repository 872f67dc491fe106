/*
 * Supplies Koin with a CraneSubscriptions built from one dependency looked up by type in the
 * calling scope; parameters given at injection are ignored.
 */
package app.di

import app.bridge.CraneSubscriptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [CraneSubscriptions].
 */
internal object MessagingServiceDefinition :
    Function2<Scope, ParametersHolder, CraneSubscriptions> {
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): CraneSubscriptions = CraneSubscriptions(_scope.get())
}
