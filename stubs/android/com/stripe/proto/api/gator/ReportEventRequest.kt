package com.stripe.proto.api.gator

import com.squareup.wire.ProtoAdapter
import com.stripe.proto.FieldSpec
import com.stripe.proto.StandInAdapter
import com.stripe.proto.StandInMessage
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class ReportEventRequest(
    val events: List<ProxyEventPb> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : StandInMessage<ReportEventRequest>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReportEventRequest> = StandInAdapter(
            ReportEventRequest::class,
            listOf(FieldSpec(1, ProxyEventPb.ADAPTER.asRepeated(), ReportEventRequest::events)),
        ) { v, u -> @Suppress("UNCHECKED_CAST") ReportEventRequest(v[1] as List<ProxyEventPb>? ?: emptyList(), u) }
    }
}
