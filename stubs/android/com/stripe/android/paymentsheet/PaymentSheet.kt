// Stand-in for Stripe's PaymentSheet (see ../PaymentConfiguration.kt): it shows no payment form
// and takes no payment, so every presentation ends unpaid (Canceled) unless a test sets the
// result the next presentation reports.
package com.stripe.android.paymentsheet

import androidx.activity.ComponentActivity
import androidx.annotation.VisibleForTesting

class PaymentSheet(
    private val activity: ComponentActivity,
    private val callback: PaymentSheetResultCallback
) {
    /**
     * Ignores the client secret and reports at once; Stripe's PaymentSheet loads that
     * PaymentIntent and reports only when its sheet closes.
     */
    fun presentWithPaymentIntent(paymentIntentClientSecret: String) {
        val result = nextResult
        nextResult = PaymentSheetResult.Canceled
        activity.runOnUiThread { callback.onPaymentSheetResult(result) }
    }

    companion object {
        @VisibleForTesting
        @JvmStatic
        var nextResult: PaymentSheetResult = PaymentSheetResult.Canceled
    }
}

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}
