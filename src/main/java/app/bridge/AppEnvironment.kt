/*
 * Holds the Android context and the app preferences together in one object.
 */
package app.bridge

import android.content.Context
import preferences.AppPreferences

class AppEnvironment(
    val context: Context,
    val prefs: AppPreferences
)
