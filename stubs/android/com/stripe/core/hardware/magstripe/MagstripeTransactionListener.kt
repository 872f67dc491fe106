package com.stripe.core.hardware.magstripe

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Receives the result of a card swipe. */
interface MagstripeTransactionListener
