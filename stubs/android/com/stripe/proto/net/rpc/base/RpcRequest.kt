package com.stripe.proto.net.rpc.base

import com.squareup.wire.ProtoAdapter
import com.stripe.proto.FieldSpec
import com.stripe.proto.StandInAdapter
import com.stripe.proto.StandInMessage
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** An RPC call: the method and its encoded request. */
class RpcRequest(
    val method: String = "",
    val content: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY,
) : StandInMessage<RpcRequest>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RpcRequest> = StandInAdapter(
            RpcRequest::class,
            listOf(FieldSpec(1, ProtoAdapter.STRING, RpcRequest::method), FieldSpec(2, ProtoAdapter.BYTES, RpcRequest::content)),
        ) { v, u -> RpcRequest(v[1] as String? ?: "", v[2] as ByteString? ?: ByteString.EMPTY, u) }
    }
}
