/*
 * Sends a Google Play payment verification mutation and reports the outcome through two callbacks.
 * onResult gets the new gem and ticket balances. onSuccess gets a message: the server's first
 * error, or fallbackMessage when the request throws, when the response carries no balances, or
 * when reading the response throws.
 */
package app.elralin.viewmodel

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import unnamed.VerifyGooglePlayPaymentMutation

/**
 * Verifies a Google Play payment with the backend.
 */
internal class PaymentVerificationTask(
    val paymentId: String,
    val productId: String,
    val purchaseToken: String,
    val worker: PaymentVerifier,
    val onSuccess: (String) -> Unit,
    val onResult: (Int, Int) -> Unit,
    val fallbackMessage: String
) {
    suspend fun run() {
        val response = try {
            worker.graphQLClient.apolloClient.mutate(
                VerifyGooglePlayPaymentMutation(packageName = paymentId, token = purchaseToken, productId = productId)
            ).await()
        } catch (e: ApolloException) {
            onSuccess(fallbackMessage)
            return
        }
        try {
            // A server error message is used even when data is also present.
            val serverMessage = response.errors?.firstOrNull()?.message
            if (serverMessage != null) {
                onSuccess(serverMessage)
            } else {
                // A null at any step from data down to balances falls back to fallbackMessage.
                response.data?.verifyGooglePlayPayment?.user?.balances?.let { balances ->
                    onResult(balances.gems, balances.tickets)
                } ?: onSuccess(fallbackMessage)
            }
        } catch (e: ApolloException) {
            onSuccess(fallbackMessage)
        }
    }
}
