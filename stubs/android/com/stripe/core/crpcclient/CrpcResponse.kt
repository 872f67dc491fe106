package com.stripe.core.crpcclient

import com.squareup.wire.Message

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The outcome of a call: the answer, an error of the service, or an error of the call itself. */
sealed class CrpcResponse<M : Message<M, *>> {
    data class Success<M : Message<M, *>>(val response: M) : CrpcResponse<M>()
    data class ApplicationError<M : Message<M, *>>(val errorCode: Int, val message: String?) : CrpcResponse<M>()
    data class RpcError<M : Message<M, *>>(val httpCode: Int, val message: String?) : CrpcResponse<M>()
}
