package com.stripe.readerupdate

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** An update that the update service offers for the reader. */
data class RemoteUpdate(val version: String?, val url: String?)
