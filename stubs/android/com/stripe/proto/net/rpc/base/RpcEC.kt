package com.stripe.proto.net.rpc.base

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The outcome of an RPC call. */
enum class RpcEC(override val value: Int) : WireEnum {
    RPC_OK(0),
    BAD_REQUEST(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RpcEC> = object : EnumAdapter<RpcEC>(RpcEC::class, Syntax.PROTO_3, RPC_OK) {
            override fun fromValue(value: Int): RpcEC? = entries.firstOrNull { it.value == value }
        }
    }
}
