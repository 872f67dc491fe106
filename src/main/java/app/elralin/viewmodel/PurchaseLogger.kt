/*
 * Builds a record of a billing purchase and writes it to the Firebase realtime database. The
 * record holds the purchase's ids, state, status, message, time and string form. It is stored
 * under transactions, then the user id, then a cleaned order id, then the current time in
 * milliseconds. Nothing is written when no user id is known.
 */
package app.elralin.viewmodel

import app.crane.state.AnalyticsLogger
import com.android.billingclient.api.Purchase
import com.google.firebase.database.FirebaseDatabase

object PurchaseLogger {
    @JvmStatic
    fun recordPurchase(purchase: Purchase, status: String, message: String?) {
        val entry = HashMap<String, Any?>()
        entry["paymentId"] = purchase.orderId
        entry["purchaseToken"] = purchase.purchaseToken
        // first() throws if the purchase lists no products.
        entry["productId"] = purchase.products.first()
        entry["googlePaymentStatus"] = when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> "PURCHASED"
            Purchase.PurchaseState.PENDING -> "PENDING"
            else -> "UNSPECIFIED_STATE"
        }
        entry["status"] = status
        entry["message"] = message
        entry["purchase_date"] = purchase.purchaseTime
        entry["purchase_to_string"] = purchase.toString()

        val orderId = purchase.orderId ?: ""
        // Firebase keys may not contain '.', so dots are removed, and dashes too; AB.12-34 becomes
        // AB1234.
        val docId = orderId.replace(".", "").replace("-", "")

        val userId = AnalyticsLogger.userId ?: return
        // A millisecond timestamp as the last key keeps repeated logs for one order apart.
        val timestamp = System.currentTimeMillis().toString()
        AnalyticsLogger.LogHelper.writeLog(
            FirebaseDatabase.getInstance().reference.child("transactions").child(userId).child(docId).child(timestamp),
            entry
        )
    }
}
