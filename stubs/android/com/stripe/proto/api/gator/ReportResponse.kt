package com.stripe.proto.api.gator

import com.squareup.wire.ProtoAdapter
import com.stripe.proto.StandInAdapter
import com.stripe.proto.StandInMessage
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The (empty) answer to a report of events or traces. */
class ReportResponse(unknownFields: ByteString = ByteString.EMPTY) : StandInMessage<ReportResponse>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReportResponse> = StandInAdapter(ReportResponse::class, emptyList()) { _, u -> ReportResponse(u) }
    }
}
