package com.stripe.stripeterminal.external.serialization

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The error object of a Stripe API error response. */
data class InnerError(val type: String? = null, val code: String? = null, val message: String? = null)
