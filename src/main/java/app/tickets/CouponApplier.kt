/*
 * Sends a coupon code to the server as a GraphQL mutation and reports the outcome through success
 * and failure callbacks. Each step is logged under the "CouponWorker" tag, and a status is
 * recorded on an analytics event. The mutation runs in a new main-thread coroutine, so applyCoupon
 * returns at once and the callbacks run later on the main thread.
 */
package app.tickets

import android.content.Context
import app.crane.state.AnalyticsEvent
import app.crane.state.AnalyticsLogger
import unnamed.ApplyCouponMutation
import app.network.GraphQLClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.ralravio.tokyocatch.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CouponApplier(
    private val context: Context,
    private val graphQLClient: GraphQLClient,
) {
    /** Applies the code and reports either outcome through the one [onMessage] callback. */
    fun validateCouponCode(code: String, onMessage: (String) -> Unit) {
        applyCoupon(code, onMessage, onMessage)
    }

    fun applyCoupon(code: String, onSuccess: (String) -> Unit, fail: (String) -> Unit) {
        // The event gets the code first and one status later, set by whichever of the three
        // outcomes happens.
        val analyticsEvent = AnalyticsEvent("applyCoupon")

        AnalyticsLogger.LogHelper.logWithTag("CouponWorker", "Start - $code")
        analyticsEvent.putParam(code, "code")

        // Both strings are read from the context before launching. errorMessage goes to fail only
        // when an ApolloException is caught, and successMessage is used only when the response
        // carries no success text.
        val errorMessage = context.getString(R.string.error_apply_coupon)
        val successMessage = context.getString(R.string.success_apply_coupon)

        CoroutineScope(Dispatchers.Main + Job()).launch {
            try {
                val response = graphQLClient.client
                    .mutate(ApplyCouponMutation(code))
                    .await()

                // Top-level GraphQL errors are checked first and end the call with the server's
                // message; the coupon's own error field is read only when there are none.
                val apiErrorMessage = response.errors?.firstOrNull()?.message
                if (apiErrorMessage != null) {
                    fail(apiErrorMessage)
                    AnalyticsLogger.LogHelper.logWithTag("CouponWorker", "Fail - $apiErrorMessage")
                    analyticsEvent.putParam("Error: $apiErrorMessage", "status")
                    return@launch
                }

                val applyCoupon = response.data?.applyCoupon
                val brandError = applyCoupon?.error?.message
                if (brandError != null) {
                    AnalyticsLogger.LogHelper.logWithTag("CouponWorker", "Fail - $errorMessage")
                    analyticsEvent.putParam("Error", "status")
                    fail(brandError)
                    return@launch
                }

                AnalyticsLogger.LogHelper.logWithTag("CouponWorker", "Success")
                analyticsEvent.putParam("Success", "status")
                // A null data or applyCoupon result also reaches this line and reports
                // successMessage.
                onSuccess(applyCoupon?.success ?: successMessage)
            } catch (e: ApolloException) {
                AnalyticsLogger.LogHelper.logWithTag("CouponWorker", "Fail - $errorMessage")
                analyticsEvent.putParam("Error: ${e.message}", "status")
                fail(errorMessage)
            }
        }
    }
}
