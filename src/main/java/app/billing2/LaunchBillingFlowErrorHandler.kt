/*
 * Logs a failed payment-intent fetch as an exception holding the error's code and message.
 */
package app.billing2

import app.model.ApiError
import timber.log.Timber

object LaunchBillingFlowErrorHandler : (ApiError) -> Unit {

    override fun invoke(error: ApiError) {
        Timber.e(Exception("Code: ${error.errorCode}, Message: ${error.errorMessage}"))
    }
}
