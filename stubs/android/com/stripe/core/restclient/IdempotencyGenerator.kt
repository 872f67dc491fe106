package com.stripe.core.restclient

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Gives each request a key of its own, so a retried request is not applied twice. */
interface IdempotencyGenerator {
    fun generateKey(): String
}
