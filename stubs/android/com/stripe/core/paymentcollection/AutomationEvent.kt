package com.stripe.core.paymentcollection

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** An event that the payment collection raises by itself, such as counting a failed insertion. */
abstract class AutomationEvent
