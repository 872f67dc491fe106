package com.stripe.proto.model.observability.schema.connectivity

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A connectivity event, one of its kinds set. */
data class Event(
    val network_connected: NetworkConnected? = null,
    val network_lost: NetworkLost? = null,
    val wifi_connectivity_changed: WifiConnectivityChanged? = null,
    val network_properties_changed: NetworkPropertiesChanged? = null,
)
