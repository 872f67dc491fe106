package com.stripe.stripeterminal.connectivity

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
enum class StripeHealthCheckerState { UNKNOWN, ONLINE_STABLE, ONLINE_UNSTABLE, OFFLINE_STABLE, OFFLINE_UNSTABLE }
