package bridge

import com.google.firebase.analytics.FirebaseAnalytics

/** The tracking bridge that networkServicesModule registers; it holds the analytics instance. Nothing in the app resolves it yet. */
class TrackingBridge(val analytics: FirebaseAnalytics)
