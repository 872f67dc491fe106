package com.stripe.proto.net.rpc.base

import com.squareup.wire.ProtoAdapter
import com.stripe.proto.FieldSpec
import com.stripe.proto.StandInAdapter
import com.stripe.proto.StandInMessage
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The answer to an RPC call: its outcome and the encoded response. */
class RpcResponse(
    val rpc_ec: RpcEC = RpcEC.RPC_OK,
    val application_ec: ApplicationEC = ApplicationEC.OK,
    val content: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY,
) : StandInMessage<RpcResponse>(ADAPTER, unknownFields) {
    /** The same response, with the outcome under the names an older interface gives it. */
    constructor(code: RpcEC, application_error_code: ApplicationEC, content: ByteString = ByteString.EMPTY) :
        this(rpc_ec = code, application_ec = application_error_code, content = content)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RpcResponse> = StandInAdapter(
            RpcResponse::class,
            listOf(
                FieldSpec(1, RpcEC.ADAPTER, RpcResponse::rpc_ec),
                FieldSpec(2, ApplicationEC.ADAPTER, RpcResponse::application_ec),
                FieldSpec(3, ProtoAdapter.BYTES, RpcResponse::content),
            ),
        ) { v, u ->
            RpcResponse(v[1] as RpcEC? ?: RpcEC.RPC_OK, v[2] as ApplicationEC? ?: ApplicationEC.OK, v[3] as ByteString? ?: ByteString.EMPTY, u)
        }
    }
}
