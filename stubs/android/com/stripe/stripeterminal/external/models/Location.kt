package com.stripe.stripeterminal.external.models

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A Stripe location that readers are registered to. */
data class Location(val id: String?)
