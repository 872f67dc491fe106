package com.stripe.core.hardware.updates

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Installs updates on the connected reader. */
interface ReaderUpdateController
