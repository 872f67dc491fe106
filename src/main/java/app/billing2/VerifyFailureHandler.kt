/*
 * Handles a failed PaymentVerifier check for one purchase passed in by verifyPurchase. While the
 * manager's shared retryCount is below maxRetries, it raises the count and runs verifyPurchase
 * again. After that it shows the error, records the purchase as failed and sends the analytics
 * event.
 */
package app.billing2

import android.widget.Toast
import com.android.billingclient.api.Purchase
import app.crane.state.AnalyticsEvent
import app.elralin.viewmodel.PurchaseLogger

class VerifyFailureHandler(
    private val purchase: Purchase,
    private val manager: GemPurchaseManager,
    private val event: AnalyticsEvent
) : (String) -> Unit {

    override fun invoke(message: String) {
        val error = message

        // With maxRetries 3, failures at counts 0, 1 and 2 retry, and a failure at count 3 is
        // final.
        if (manager.retryCount < manager.maxRetries){
            manager.retryCount++
            manager.verifyPurchase(purchase)
            // These params go on the current event, which is not sent here; the retried
            // verifyPurchase builds a new event of its own.
            event.putParam("fail with error: $error. Retry : ${manager.retryCount}", "status")
            event.putParam(manager.retryCount.toString(), "retryCount")

        }else {
            Toast.makeText(manager.context, error, Toast.LENGTH_LONG)
                .show()

            PurchaseLogger.recordPurchase(
                purchase,
                "fail",
                error
            )

            event.putParam("fail with error: $error", "status")
            event.putParam(error, "error")
            event.send()
        }
    }
}
