package com.stripe.proto.model.rest

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
data class Charges(val data_: List<Charge> = emptyList()) {
    data class Charge(val payment_method_details: PaymentMethodDetails? = null)
}
