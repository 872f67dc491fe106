package com.stripe.offlinemode.helpers

import android.os.Build

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class DefaultOfflineApiLevelChecker : OfflineApiLevelChecker {
    override fun isOfflineModeSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
