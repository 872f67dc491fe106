package com.stripe.proto.model.observability.schema.connectivity

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
data class WifiConnected(
    val ssid_bytes: String = "",
    val signal_level: Int = 0,
    val num_signal_levels: Int = 0,
    val frequency: Int = 0,
    val security: String = "",
    val ip_address: String = "",
    val subnet_mask: String = "",
    val gateway: String = "",
    val dns_servers: String = "",
)
