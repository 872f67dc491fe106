package com.stripe.stripeterminal.external.models

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
data class RefundParameters(
    val chargeId: String,
    val amount: Long,
    val currency: String,
    val refundApplicationFee: Boolean? = null,
    val reverseTransfer: Boolean? = null,
)
