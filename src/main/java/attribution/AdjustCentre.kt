/*
 * Every event, with or without revenue, is built by buildEvent, so both kinds carry callback
 * parameters the same way. The companion lets Java callers go through a centre they already hold.
 */
package attribution

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * Sends the app's attribution events to Adjust: plain events with callback parameters, and
 * revenue events for purchases. Null parameter values are sent as empty text.
 */
class AdjustCentre {

    fun trackEvent(eventToken: String, callbackParameter: Map<String, Any?>) {
        Adjust.trackEvent(buildEvent(eventToken, callbackParameter))
    }

    /** A purchase: [revenue] in units of [currency] (for example 1.99 "USD"). */
    fun trackRevenue(eventToken: String, callbackParameter: Map<String, Any?>, revenue: Double, currency: String) {
        val event = buildEvent(eventToken, callbackParameter)
        // The revenue must be set before the event is handed to Adjust on the next line.
        event.setRevenue(revenue, currency)
        Adjust.trackEvent(event)
    }

    private fun buildEvent(eventToken: String, callbackParameter: Map<String, Any?>): AdjustEvent =
        AdjustEvent(eventToken).apply {
            // Each value is sent as its toString text, so the number 3 goes out as "3".
            callbackParameter.forEach { (key, value) -> addCallbackParameter(key, value?.toString() ?: "") }
        }

    companion object {
        @JvmStatic
        fun trackEvent(centre: AdjustCentre, eventToken: String, callbackParameter: Map<String, Any?>) {
            centre.trackEvent(eventToken, callbackParameter)
        }
    }
}
