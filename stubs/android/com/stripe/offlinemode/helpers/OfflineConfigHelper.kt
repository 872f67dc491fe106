package com.stripe.offlinemode.helpers

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The settings of payments taken offline. */
interface OfflineConfigHelper {
    /** How long a health check of the Stripe API may take, in ms. */
    val httpHealthCheckTimeout: Long
}
