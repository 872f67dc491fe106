package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.application

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.stripe.proto.FieldSpec
import com.stripe.proto.StandInAdapter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Health metrics of application errors. */
class ErrorScope(
    val crash: Counter? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ErrorScope, ErrorScope.Builder>(ADAPTER, unknownFields) {
    /**
     * Only crash is copied into the builder, while a Wire-generated newBuilder also carries the
     * message's unknown fields over.
     */
    override fun newBuilder(): Builder = Builder().also { it.crash = crash }

    class Builder : Message.Builder<ErrorScope, Builder>() {
        @JvmField
        var crash: Counter? = null

        override fun build(): ErrorScope = ErrorScope(crash, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ErrorScope> = StandInAdapter(
            ErrorScope::class,
            listOf(FieldSpec(1, Counter.ADAPTER, ErrorScope::crash)),
        ) { v, u -> ErrorScope(v[1] as Counter?, u) }
    }
}
