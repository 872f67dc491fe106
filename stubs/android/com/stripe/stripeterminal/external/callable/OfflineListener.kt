package com.stripe.stripeterminal.external.callable

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Events of payments taken offline. */
interface OfflineListener
