package com.stripe.stripeterminal.adapter

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** How an adapter looks for readers. */
class DiscoveryConfiguration
