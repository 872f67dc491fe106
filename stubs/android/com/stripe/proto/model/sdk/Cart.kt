package com.stripe.proto.model.sdk

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
data class Cart(val currency: String, val tax: Long, val total: Long, val line_items: List<LineItem>)
