/*
 * Every entry point ends in trackEvent. It builds a fresh JSONObject, writes it to the debug log
 * through Timber and then passes it to the shared Amplitude instance.
 */
package app.crane.state

import com.amplitude.api.Amplitude
import org.json.JSONObject
import timber.log.Timber

/**
 * Product analytics of the play screen: each event goes to Amplitude with its parameters as event
 * properties (null values are left out).
 */
object Analytics {

    @JvmStatic
    fun trackEvent(event: String, params: Map<String, Any?>) {
        val properties = JSONObject()
        // Each non-null value is stored as its toString text, so numbers and booleans arrive as
        // strings; for example, 3 becomes "3".
        params.forEach { (key, value) -> if (value != null) properties.put(key, value.toString()) }
        Timber.d("analytics %s %s", event, properties)
        Amplitude.getInstance().logEvent(event, properties)
    }

    /** The message is sent as the "message" property next to the parameters. */
    @JvmStatic
    fun trackEventWithMessage(event: String, message: String, params: Map<String, Any?>) {
        // Map plus replaces any "message" key already in params with this message.
        trackEvent(event, params + ("message" to message))
    }

    @JvmStatic
    fun log(event: String, params: Map<String, Any?>) = trackEvent(event, params)
}
