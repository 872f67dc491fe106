package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.stripe.proto.FieldSpec
import com.stripe.proto.StandInAdapter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Health metrics of the stages of a payment collection. */
class StageScope(
    val tipping_selection: Timer? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<StageScope, StageScope.Builder>(ADAPTER, unknownFields) {
    /**
     * Only tipping_selection is copied into the builder, while a Wire-generated newBuilder also
     * carries the unknown fields over.
     */
    override fun newBuilder(): Builder = Builder().also { it.tipping_selection = tipping_selection }

    class Builder : Message.Builder<StageScope, Builder>() {
        @JvmField
        var tipping_selection: Timer? = null

        override fun build(): StageScope = StageScope(tipping_selection, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StageScope> = StandInAdapter(
            StageScope::class,
            listOf(FieldSpec(1, Timer.ADAPTER, StageScope::tipping_selection)),
        ) { v, u -> StageScope(v[1] as Timer?, u) }
    }
}
