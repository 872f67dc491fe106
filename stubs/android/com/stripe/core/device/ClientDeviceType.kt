package com.stripe.core.device

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
enum class ClientDeviceType {
    ETNA, S7, SUNMI_WHISTLER, UNKNOWN, WISE_POS_E
}
