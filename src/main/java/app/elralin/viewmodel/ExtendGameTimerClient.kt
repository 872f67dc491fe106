/*
 * Sends one GraphQL mutation and awaits its response. It logs the first GraphQL error and returns
 * the granted duration, and it turns an ApolloException into null.
 */
package app.elralin.viewmodel

import app.network.GraphQLClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import timber.log.Timber
import unnamed.ExtendStartGameTimeoutMutation

/**
 * Asks the server for more time to start the current game (ExtendStartGameTimeoutMutation), used
 * while the player tops up gems in the store.
 */
class ExtendGameTimerClient(private val graphQLClient: GraphQLClient) {

    /** The seconds granted, or null when the server gave none or the request failed. */
    suspend fun extendStartGameTimeout(): Int? =
        try {
            val response = graphQLClient.apolloClient.mutate(ExtendStartGameTimeoutMutation()).await()
            // Errors are only logged; any data that came back alongside them is still returned.
            response.errors?.firstOrNull()?.let { Timber.e(it.message) }
            response.data?.extendStartGameTimeout?.duration
        } catch (e: ApolloException) {
            Timber.e(e)
            null
        }
}
