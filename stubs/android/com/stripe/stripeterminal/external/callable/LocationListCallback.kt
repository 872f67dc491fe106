package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.Location

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
interface LocationListCallback : ErrorCallback {
    fun onSuccess(locations: List<Location>, hasMore: Boolean)
}
