package com.stripe.core.connectivity

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An SSID as the platform stores it (in double quotes for a UTF-8 name). */
@Parcelize
data class WifiSSID(val value: String) : Parcelable
