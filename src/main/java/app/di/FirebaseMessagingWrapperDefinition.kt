package app.di

import app.network.GraphQLClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [GraphQLClient].
 *
 * Constructor arguments are resolved through the receiver [Scope].
 */
internal object FirebaseMessagingWrapperDefinition :
    Function2<Scope, ParametersHolder, GraphQLClient> {
    /**
     * The scope is the only source of the argument; injection parameters are ignored here.
     */
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): GraphQLClient = GraphQLClient(_scope.get())
}
