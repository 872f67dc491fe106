package com.stripe.proto.model.observability.schema.connectivity

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
data class NetworkProperties(
    val ip_address: String = "",
    val dns_servers: List<String> = emptyList(),
    val subnet_mask: String = "",
    val gateway: String = "",
)
