package com.stripe.core.paymentcollection

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class ApplicationSelectionHandler(
    private val coroutineScope: aw.g0_2,
)