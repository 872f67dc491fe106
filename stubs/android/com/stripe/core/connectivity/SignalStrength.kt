package com.stripe.core.connectivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
@Parcelize
data class SignalStrength(val level: Int) : Parcelable
