package com.stripe.offlinemode.helpers

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Builds the API requests of offline payments. */
interface OfflineRequestHelper
