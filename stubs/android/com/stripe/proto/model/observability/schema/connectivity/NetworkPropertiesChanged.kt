package com.stripe.proto.model.observability.schema.connectivity

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
data class NetworkPropertiesChanged(val network_link_configuration: NetworkProperties? = null)
