package app.maintenance

import bq.AppPreferences

/**
 * Wraps AppPreferences so it can be handed to review listeners as a single dependency.
 */
class AppPreferencesHolder(val prefs: AppPreferences)
