/*
 * Builds one named analytics event as a mutable parameter map and sends it to Amplitude. The start
 * time is captured when the object is created. send() adds start and end stamps, copies every
 * entry into a JSONObject, logs it under eventType and then drops the event's EventRegistry entry.
 * addPurchaseDetails can be called before send to add Play Billing purchase fields.
 */
package app.crane.state

import com.amplitude.api.Amplitude
import com.android.billingclient.api.Purchase
import java.util.Date
import org.json.JSONObject

class AnalyticsEvent(val eventType: String) {
    val startTime = Date()

    var params = hashMapOf<String, Any>()

    fun putParam(value: Any, key: String) {
        params[key] = value
    }

    fun send() {
        // Epoch seconds by integer division, so 1,999 ms becomes 1.
        params["startAt"] = startTime.time / 1000
        params["endAt"] = Date().time / 1000

        val jsonObject = JSONObject()
        for (entry in params.entries) {
            jsonObject.put(entry.key, entry.value)
        }

        Amplitude.getInstance().logEvent(eventType, jsonObject)
        EventRegistry.events.remove(eventType)
    }

    fun addPurchaseDetails(purchase: Purchase, message: String, status: String) {
        params["paymentId"] = purchase.orderId ?: ""
        params["purchaseToken"] = purchase.purchaseToken
        params["product"] = purchase.products.first()

        val googlePaymentStatus = when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> "PURCHASED"
            Purchase.PurchaseState.PENDING -> "PENDING"
            Purchase.PurchaseState.UNSPECIFIED_STATE -> "UNSPECIFIED_STATE"
            else -> "UNSPECIFIED_STATE"
        }
        params["googlePaymentStatus"] = googlePaymentStatus
        params["status"] = status
        params["message"] = message
        params["purchaseDate"] = purchase.purchaseTime
        params["orderId"] = purchase.orderId ?: ""
    }
}
