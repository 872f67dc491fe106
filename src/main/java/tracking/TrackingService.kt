/*
 * Reads the opt-in directly from the SharedPreferences behind AppPreferences; nothing here writes
 * the "trackingEnabled" key.
 */
package tracking

import preferences.AppPreferences

/**
 * The app's usage tracking, registered in analyticsModule: whether events may be tracked for this
 * user ("trackingEnabled", on unless the user turned it off).
 */
class TrackingService(private val preferences: AppPreferences) {
    fun currentState(): Boolean = preferences.sharedPreferences.getBoolean("trackingEnabled", true)
}
