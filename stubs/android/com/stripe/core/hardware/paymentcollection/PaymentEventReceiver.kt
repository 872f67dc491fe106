package com.stripe.core.hardware.paymentcollection

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Receives the events of a payment collection. */
interface PaymentEventReceiver
