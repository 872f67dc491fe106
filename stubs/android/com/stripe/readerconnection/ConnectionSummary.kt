package com.stripe.readerconnection

import com.stripe.core.hardware.DiscoveryController
import com.stripe.core.hardware.Reader

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Where the reader connection stands. */
data class ConnectionSummary(
    val state: ConnectionState = ConnectionState.NONE,
    val device: Reader? = null,
    val readerClasses: Set<Class<out Reader>>? = null,
    val connectionType: DiscoveryController.ConnectionType? = null,
)
