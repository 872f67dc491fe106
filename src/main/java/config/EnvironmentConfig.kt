/*
 * Holds two process-wide settings in memory and writes each change through to private preferences.
 * Readers use the in-memory properties, and only the two setters below can change them.
 */
package config

import android.content.Context

/**
 * The server environment the app talks to and whether the game socket (socket.io) may be used.
 * Remote flags change both (see app.bridge.ResponseCallback); every change is also stored in the
 * "environment_config" preferences so it outlives the process.
 */
object EnvironmentConfig {

    const val PRODUCTION = "production"
    const val STAGING = "staging"

    private const val PREFS = "environment_config"
    private const val KEY_SOCKET_IO = "isSocketIOAvailable"
    private const val KEY_ENVIRONMENT = "environment"

    /** Whether the socket.io game connection is available; on until a flag turns it off. */
    var socketIOAvailable: Boolean = true
        private set

    /** The current environment, [PRODUCTION] or [STAGING]. */
    var environment: String = PRODUCTION
        private set

    /**
     * Memory is updated first and the preference write is then queued, so readers see the new
     * value at once, before the write reaches disk.
     */
    fun setSocketIOAvailable(context: Context, available: Boolean) {
        socketIOAvailable = available
        prefs(context).edit().putBoolean(KEY_SOCKET_IO, available).apply()
    }

    /** Switches away from [current]: production becomes staging and staging production. */
    fun switchEnvironment(context: Context, current: String) {
        // The result depends on the caller's current value, not on environment: any value other
        // than PRODUCTION, STAGING or an unknown string alike, leads to PRODUCTION.
        environment = if (current == PRODUCTION) STAGING else PRODUCTION
        prefs(context).edit().putString(KEY_ENVIRONMENT, environment).apply()
    }

    /**
     * Goes through the application context, so every caller reaches the same preferences file
     * whatever context it passes.
     */
    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
