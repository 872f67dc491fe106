package settings

import preferences.AppPreferences

/**
 * The app settings the settings screen works with, kept in the app's preferences
 * (bound in Koin; resolved by SettingsScreen).
 */
class SettingsRepository(val preferences: AppPreferences)
