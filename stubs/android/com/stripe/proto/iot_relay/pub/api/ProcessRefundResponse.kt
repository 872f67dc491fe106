package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.ProtoAdapter
import com.stripe.proto.StandInAdapter
import com.stripe.proto.StandInMessage
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class ProcessRefundResponse(unknownFields: ByteString = ByteString.EMPTY) : StandInMessage<ProcessRefundResponse>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProcessRefundResponse> = StandInAdapter(ProcessRefundResponse::class, emptyList()) { _, u -> ProcessRefundResponse(u) }
    }
}
