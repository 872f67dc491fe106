package com.stripe.core.restclient

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The answer of a Stripe REST call: the parsed body, an error body, or a body that did not parse. */
sealed class RestResponse<T, E> {
    data class Success<T, E>(val response: T, val statusCode: Int = 200) : RestResponse<T, E>()

    data class ServerError<T, E>(val response: E, val statusCode: Int) : RestResponse<T, E>()

    data class ParseError<T, E>(val body: String?, val statusCode: Int) : RestResponse<T, E>()
}
