package com.stripe.proto.model.rest

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The body of a Stripe API error. */
data class ErrorWrapper(val error: Error? = null) {
    data class Error(
        val code: String? = null,
        val message: String? = null,
        val payment_intent: PaymentIntent? = null,
        val setup_intent: SetupIntent? = null,
    )
}
