package com.stripe.core.hardware

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Looks for readers of the given classes over a kind of connection. */
interface DiscoveryController {
    fun discover(readerClasses: Set<Class<out Reader>>, connectionType: ConnectionType)

    fun stopDiscover()

    enum class ConnectionType { BLUETOOTH, USB }
}
