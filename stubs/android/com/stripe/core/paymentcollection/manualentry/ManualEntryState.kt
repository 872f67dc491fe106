package com.stripe.core.paymentcollection.manualentry

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A step of entering a card by hand. */
enum class ManualEntryState
