package com.stripe.stripeterminal.internal.common

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The battery of a connected reader. */
data class ReaderBatteryInfo(val batteryLevel: Float, val isCharging: Boolean)
