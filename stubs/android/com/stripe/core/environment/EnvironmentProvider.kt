package com.stripe.core.environment

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
fun interface EnvironmentProvider {
    val environment: Environment
        get() = current()

    fun current(): Environment
}
