/*
 * Handles a successful PaymentVerifier check for one purchase: it records the purchase as
 * verified, shows the gem count in a Toast, sends the analytics event with status success and then
 * passes the purchase to consumePurchase.
 */
package app.billing2

import android.widget.Toast
import com.android.billingclient.api.Purchase
import app.crane.state.AnalyticsEvent
import app.elralin.viewmodel.PurchaseLogger

class VerifySuccessHandler(
    private val purchase: Purchase,
    private val manager: GemPurchaseManager,
    private val event: AnalyticsEvent
) : (Int, Int) -> Unit {

    override fun invoke(gem: Int, freeGem: Int) {
        PurchaseLogger.recordPurchase(
            purchase,
            "verified",
            null
        )

        // Only gem appears in the message; with gem 50 the Toast reads "You have 50 gems".
        Toast.makeText(manager.context, "You have $gem gems", Toast.LENGTH_LONG)
            .show()

        event.putParam("success", "status")
        event.send()
        // The verified purchase is consumed and its gems added to the user.
        manager.consumePurchase(purchase)
    }
}
