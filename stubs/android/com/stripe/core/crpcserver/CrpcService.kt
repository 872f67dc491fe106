package com.stripe.core.crpcserver

import com.squareup.wire.Message

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A service this device offers to other apps. */
interface CrpcService {
    val serviceName: String
    val loggers: List<ServiceLogger>
        get() = emptyList()

    fun getMessage(method: String): Message<*, *>?

    fun handleRequest(method: String, request: Message<*, *>, requestContext: CrpcRequestContext): CrpcResult<Message<*, *>>
}
