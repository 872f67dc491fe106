package com.stripe.readerupdate

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Where the reader update stands, and what it installs. */
data class UpdateSummary(val state: UpdateState = UpdateState.NONE, val updates: List<Update> = emptyList())
