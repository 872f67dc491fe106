package com.stripe.core.crpcserver

import com.squareup.wire.Message
import com.stripe.proto.net.rpc.base.RpcEC

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The answer of a service of this device to a call. */
sealed class CrpcResult<out M : Message<*, *>> {
    data class Success<M : Message<*, *>>(val response: M) : CrpcResult<M>()
    data class RpcError(val code: RpcEC, val message: String, val logReport: Boolean = false) : CrpcResult<Nothing>()
}
