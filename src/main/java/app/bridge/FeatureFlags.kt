package app.bridge

import preferences.AppPreferences

class FeatureFlags(
    val prefs: AppPreferences
) {
    val flags = HashMap<String, FeatureConfig>()

    fun isFlagEnabled(feature: String): Boolean {
        // A flag that is missing or disabled is off. A public flag is on for everyone.
        val featureConfig = flags.get(feature) ?: return false
        if (!featureConfig.enabled) return false
        if (featureConfig.publicFlag) return true

        // A non-public flag is only on for listed testers, and off when no user id is stored.
        var userId = prefs.getUserId() ?: return false
        return featureConfig.testers.contains(userId)
    }

    fun isEnabled(feature: String): Boolean = isFlagEnabled(feature)

    /** The string value of a flag; a flag that is missing or has no value reads as "". */
    fun getString(feature: String): String = flags[feature]?.value ?: ""
}
