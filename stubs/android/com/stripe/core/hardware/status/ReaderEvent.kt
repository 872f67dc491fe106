package com.stripe.core.hardware.status

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A change at the reader, such as a card inserted. */
enum class ReaderEvent
