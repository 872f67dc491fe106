package bridge

import preferences.AppPreferences

/** The app-settings bridge that networkServicesModule registers; it holds the preferences. Nothing in the app resolves it yet. */
class AppSettingsBridge(val preferences: AppPreferences)
