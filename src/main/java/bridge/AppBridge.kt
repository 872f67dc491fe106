package bridge

import android.content.Context

/** The app bridge that networkServicesModule registers; it holds the application context. Nothing in the app resolves it yet. */
class AppBridge(val context: Context)
