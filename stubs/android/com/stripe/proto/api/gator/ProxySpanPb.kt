package com.stripe.proto.api.gator

import com.squareup.wire.ProtoAdapter
import com.stripe.proto.FieldSpec
import com.stripe.proto.StandInAdapter
import com.stripe.proto.StandInMessage
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class ProxySpanPb(
    val trace: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY,
) : StandInMessage<ProxySpanPb>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProxySpanPb> = StandInAdapter(
            ProxySpanPb::class,
            listOf(FieldSpec(1, ProtoAdapter.BYTES, ProxySpanPb::trace)),
        ) { v, u -> ProxySpanPb(v[1] as ByteString? ?: ByteString.EMPTY, u) }
    }
}
