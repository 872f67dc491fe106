package com.stripe.proto.api.gator

import com.squareup.wire.ProtoAdapter
import com.stripe.proto.StandInAdapter
import com.stripe.proto.StandInMessage
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class LogEvent(unknownFields: ByteString = ByteString.EMPTY) : StandInMessage<LogEvent>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LogEvent> = StandInAdapter(LogEvent::class, emptyList()) { _, u -> LogEvent(u) }
    }
}
