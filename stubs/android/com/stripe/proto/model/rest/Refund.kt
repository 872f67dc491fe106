package com.stripe.proto.model.rest

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
data class Refund(val id: String = "", val status: String = "", val payment_method_details: PaymentMethodDetails? = null)
