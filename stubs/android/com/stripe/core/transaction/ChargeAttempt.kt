package com.stripe.core.transaction

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The state of the charge being made. */
sealed class ChargeAttempt {
    object CompletedAttempt : ChargeAttempt()

    /** The card asks for more before the charge can go through. */
    data class ExtendedAttempt(val id: String, val requirement: Requirement) : ChargeAttempt() {
        enum class Requirement { ONLINE_OR_OFFLINE_PIN_REQUIRED }
    }
}
