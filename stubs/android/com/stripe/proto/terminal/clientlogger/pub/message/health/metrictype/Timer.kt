package com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype

import com.squareup.wire.ProtoAdapter
import com.stripe.proto.FieldSpec
import com.stripe.proto.StandInAdapter
import com.stripe.proto.StandInMessage
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A timed health metric: how long an operation took. */
class Timer(
    val duration_ms: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : StandInMessage<Timer>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Timer> = StandInAdapter(
            Timer::class,
            listOf(FieldSpec(1, ProtoAdapter.INT64, Timer::duration_ms)),
        ) { v, u -> Timer(v[1] as Long? ?: 0L, u) }
    }
}
