package com.stripe.core.restclient

import okhttp3.Request

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Adds to each REST request before it is sent. */
fun interface RestInterceptor {
    fun intercept(request: Request.Builder)
}
