package com.stripe.proto.api.rest

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
data class RefundChargeRequest(
    val charge: String,
    val reason: String?,
    val refund_application_fee: Boolean,
    val reverse_transfer: Boolean,
    val stripe_source: String?,
    val amount: Long,
)
