package com.stripe.core.connectivity

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
sealed class WifiConnection {
    data class Connected(
        val ssid: WifiSSID,
        val signalLevel: Int,
        val numSignalLevels: Int,
        val frequency: Int,
        val wifiSecurity: WifiSecurity,
    ) : WifiConnection()

    object Disconnected : WifiConnection()
    object Unknown : WifiConnection()
}
