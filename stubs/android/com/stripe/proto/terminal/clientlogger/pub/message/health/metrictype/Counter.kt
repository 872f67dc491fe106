package com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype

import com.squareup.wire.ProtoAdapter
import com.stripe.proto.FieldSpec
import com.stripe.proto.StandInAdapter
import com.stripe.proto.StandInMessage
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A counted health metric: how often something happened. */
class Counter(
    val count: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : StandInMessage<Counter>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Counter> = StandInAdapter(
            Counter::class,
            listOf(FieldSpec(1, ProtoAdapter.INT64, Counter::count)),
        ) { v, u -> Counter(v[1] as Long? ?: 0L, u) }
    }
}
