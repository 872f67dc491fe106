/*
 * Reads one remote flag from a JSON object into read-only fields when the object is built.
 */
package app.bridge

import org.json.JSONObject

/**
 * One remote feature flag as delivered in the flags JSON array: its name, whether it is on,
 * whether it is on for everyone ("public") or only for the listed tester user ids ("testers"),
 * and an optional string value. Missing fields read as off, empty or null.
 */
class FeatureConfig(json: JSONObject) {
    /**
     * optString returns "" for a missing name.
     */
    val name: String = json.optString("name")
    val enabled: Boolean = json.optBoolean("enabled", false)
    val publicFlag: Boolean = json.optBoolean("public", false)
    /**
     * Each tester entry is read with optString, so entries that are not strings are converted to
     * text.
     */
    val testers: List<String> = json.optJSONArray("testers")?.let { array ->
        (0 until array.length()).map { array.optString(it) }
    } ?: emptyList()
    /**
     * JSONObject.isNull is true both when the key is missing and when it holds JSON null, so both
     * give a null value.
     */
    val value: String? = if (json.isNull("value")) null else json.optString("value", null)
}
