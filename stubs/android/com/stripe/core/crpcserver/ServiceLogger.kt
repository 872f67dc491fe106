package com.stripe.core.crpcserver

import com.squareup.wire.Message

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Sees each call a service handles, before and after. */
interface ServiceLogger {
    fun preCallAction(service: String, method: String, request: Message<*, *>, context: CrpcRequestContext): Any?

    fun postCallAction(service: String, method: String, result: CrpcResult<Message<*, *>>, preCallState: Any?)
}
