package com.stripe.proto.net.rpc.base

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The outcome of an RPC call as the called service reports it. */
enum class ApplicationEC(override val value: Int) : WireEnum {
    OK(0),
    INVALID_REQUEST(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ApplicationEC> = object : EnumAdapter<ApplicationEC>(ApplicationEC::class, Syntax.PROTO_3, OK) {
            override fun fromValue(value: Int): ApplicationEC? = entries.firstOrNull { it.value == value }
        }
    }
}
