package com.stripe.core.hardware.emv

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** What the card asks the customer to confirm. */
sealed class Confirmation {
    object AccountSelection : Confirmation()
    object ApplicationSelection : Confirmation()
    object LanguageSelection : Confirmation()
    object Pin : Confirmation()
}
