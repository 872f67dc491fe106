package com.stripe.core.hardware.status

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
enum class CancellationType { CANCEL_DURING_OPERATION }
