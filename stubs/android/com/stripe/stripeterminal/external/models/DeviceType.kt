package com.stripe.stripeterminal.external.models

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
enum class DeviceType(val serialPrefixes: List<String> = emptyList()) {
    COTS_DEVICE,
    ETNA,
    S7,
    SUNMI_WHISTLER,
    UNKNOWN,
    WISEPAD_3,
    WISE_POS_E,
}
