/*
 * Handles the HTTP response of a feature-flag fetch. It parses a JSON array of flag objects into
 * the FeatureFlags map, then applies two of those flags to EnvironmentConfig through the given
 * Context.
 */
package app.bridge

import android.content.Context
import config.EnvironmentConfig
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ResponseCallback(
    val manager: FeatureFlags,
    val context: Context,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        println("Fail with $e")
    }

    override fun onResponse(call: Call, response: Response) {
        // A missing body ends the callback without touching any flags.
        val str = response.body?.string() ?: return
        try {
            val jsonArray = JSONArray(str)
            for (i in 0..jsonArray.length() - 1) {
                val obj = jsonArray.get(i) as JSONObject
                var feature = FeatureConfig(obj)
                // Flags are keyed by name, so a later entry with the same name replaces an earlier
                // one; flags absent from the response stay in the map.
                manager.flags.put(feature.name, feature)
            }

            val isSocketIOAvailable = manager.isFlagEnabled("isSocketIOAvailable")
            if (isSocketIOAvailable != EnvironmentConfig.socketIOAvailable) {
                EnvironmentConfig.setSocketIOAvailable(context, isSocketIOAvailable)
            }

            val switchEnvironment = manager.isFlagEnabled("switchEnvironment")
            if (switchEnvironment)
                EnvironmentConfig.switchEnvironment(context, EnvironmentConfig.environment)

        } catch (e: JSONException) {
            // A parse error partway through keeps the flags stored so far but skips both
            // environment updates.
            println(e)
        }
    }
}
