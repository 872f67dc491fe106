/*
 * Holds one ApolloClient built with the current token. The header interceptor captures the token
 * when the client is built, so every token change goes through setAuthToken, which swaps in a
 * fresh client. Callers must read apolloClient or client each time rather than keep a reference,
 * or they go on using the old token.
 */
package app.network

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport
import com.ralravio.tokyocatch.R
import okhttp3.OkHttpClient

/**
 * The app's GraphQL client: queries and mutations go over HTTP to the server that the
 * `graphql_url` setting names, subscriptions over a WebSocket to `graphql_subscription_url`.
 * Each setting is a string resource that a JVM system property of the same name overrides.
 * Once a session token is set, every request and the WebSocket handshake carry it in the
 * Authorization header.
 */
class GraphQLClient(private val context: Context) {

    var token: String? = null
        private set

    /**
     * Built at construction, while token is still null, so the first client sends no Authorization
     * header.
     */
    var apolloClient: ApolloClient = buildClient()
        private set

    /**
     * The same object as apolloClient, read again on each access.
     */
    val client: ApolloClient
        get() = apolloClient

    fun setAuthToken(token: String?) {
        this.token = token
        // Rebuilding is required because the existing client's interceptor still holds the old
        // token.
        rebuildClient()
    }

    fun rebuildClient() {
        apolloClient = buildClient()
    }

    /**
     * A system property with the setting's name wins; otherwise the string resource is used.
     */
    private fun setting(name: String, resId: Int): String =
        System.getProperty(name) ?: context.getString(resId)

    private fun buildClient(): ApolloClient {
        // Copied once, so this client keeps the token it was built with.
        val authToken = token
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // A null token sends the request unchanged, without an Authorization header.
                if (authToken != null) request.header("Authorization", "Bearer $authToken")
                chain.proceed(request.build())
            }
            .build()
        return ApolloClient.builder()
            .serverUrl(setting("graphql_url", R.string.graphql_url))
            .okHttpClient(okHttpClient)
            .subscriptionTransportFactory(
                WebSocketSubscriptionTransport.Factory(
                    setting("graphql_subscription_url", R.string.graphql_subscription_url),
                    okHttpClient
                )
            )
            .build()
    }
}
