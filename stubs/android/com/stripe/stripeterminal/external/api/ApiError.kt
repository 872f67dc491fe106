package com.stripe.stripeterminal.external.api

import com.stripe.stripeterminal.external.serialization.InnerError

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** An error that the Stripe API answered. */
data class ApiError(val error: InnerError)
