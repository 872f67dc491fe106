package com.stripe.proto.api.gator

import com.squareup.wire.ProtoAdapter
import com.stripe.proto.FieldSpec
import com.stripe.proto.StandInAdapter
import com.stripe.proto.StandInMessage
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class ReportTraceRequest(
    val spans: List<ProxySpanPb> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : StandInMessage<ReportTraceRequest>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReportTraceRequest> = StandInAdapter(
            ReportTraceRequest::class,
            listOf(FieldSpec(1, ProxySpanPb.ADAPTER.asRepeated(), ReportTraceRequest::spans)),
        ) { v, u -> @Suppress("UNCHECKED_CAST") ReportTraceRequest(v[1] as List<ProxySpanPb>? ?: emptyList(), u) }
    }
}
