/*
 * Parcelable value pairing a network's SSID with its security type and signal strength.
 */
package com.stripe.core.connectivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WifiScanResult(
    val ssid: WifiSSID,
    val security: WifiSecurity,
    val signalStrength: SignalStrength
) : Parcelable
