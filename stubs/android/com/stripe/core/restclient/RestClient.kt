package com.stripe.core.restclient

import okhttp3.OkHttpClient

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The Stripe REST API at a base URL; nothing calls it in this build. */
class RestClient(
    val httpClient: OkHttpClient,
    val baseUrlProvider: BaseUrlProvider,
    val idempotencyGenerator: IdempotencyGenerator,
    val interceptor: RestInterceptor?,
) {
    fun interface BaseUrlProvider {
        fun getBaseUrl(): String
    }
}
