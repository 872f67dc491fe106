package com.stripe.stripeterminal.external

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Marks the API of payments taken offline. */
@Retention(AnnotationRetention.BINARY)
annotation class OfflineMode
