package app.elralin.viewmodel

import android.content.Context
import app.network.GraphQLClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Holds the dependencies used to verify Google Play payments with the backend GraphQL API.
 */
class PaymentVerifier(
    val context: Context,
    val graphQLClient: GraphQLClient
) {

    // The request suspends without blocking, so it runs on the main thread, where the callbacks
    // show their toasts.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Sends a Google Play purchase to the backend for verification. [onVerified] gets the new gem
     * and ticket balances; [onFailed] gets the server's message, or a general one when the request
     * fails.
     */
    fun verify(
        packageName: String,
        purchaseToken: String,
        productId: String,
        onVerified: (Int, Int) -> Unit,
        onFailed: (String) -> Unit
    ) {
        scope.launch {
            PaymentVerificationTask(
                packageName,
                productId,
                purchaseToken,
                this@PaymentVerifier,
                onFailed,
                onVerified,
                "The payment could not be verified. Please try again later."
            ).run()
        }
    }
}
