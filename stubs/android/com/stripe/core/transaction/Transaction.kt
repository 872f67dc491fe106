package com.stripe.core.transaction

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A card transaction of the SDK. */
class Transaction {
    enum class Type { PAYMENT_METHOD, REUSABLE_CARD, INTERAC_REFUND, SETUP_INTENT, TIPPING_SELECTION, DISPLAY_CART }

    enum class Error { TERMINATED }
}
