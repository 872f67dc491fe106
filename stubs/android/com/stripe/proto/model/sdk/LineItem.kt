package com.stripe.proto.model.sdk

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
data class LineItem(val amount: Long, val description: String, val quantity: Int)
