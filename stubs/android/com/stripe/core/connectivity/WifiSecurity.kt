package com.stripe.core.connectivity

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
enum class WifiSecurity {
    UNSUPPORTED;

    companion object {
        /** The security of a scan result from its capabilities string; none is supported here. */
        fun fromCapabilities(capabilities: String): WifiSecurity = UNSUPPORTED
    }
}
