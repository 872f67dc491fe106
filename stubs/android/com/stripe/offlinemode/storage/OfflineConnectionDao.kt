package com.stripe.offlinemode.storage

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The stored connections. */
interface OfflineConnectionDao
