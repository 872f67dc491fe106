package com.stripe.core.environment

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The Stripe environment the SDK talks to. */
sealed class Environment(
    val armadaApiUrl: String,
    val gatorApiUrl: String,
    val wardenApiUrl: String,
    val mainlandApiUrl: String,
) {
    object Prod : Environment(
        "https://armada.stripe.com",
        "https://gator.stripe.com",
        "https://warden.stripe.com",
        "https://api.stripe.com",
    )
}
