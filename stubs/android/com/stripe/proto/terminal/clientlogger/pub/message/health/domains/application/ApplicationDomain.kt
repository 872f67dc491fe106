package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.application

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.stripe.proto.FieldSpec
import com.stripe.proto.StandInAdapter
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Health metrics of the application. */
class ApplicationDomain(
    val error: ErrorScope? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApplicationDomain, ApplicationDomain.Builder>(ADAPTER, unknownFields) {
    /**
     * Only error is copied into the builder, while a Wire-generated newBuilder also carries the
     * message's unknown fields over.
     */
    override fun newBuilder(): Builder = Builder().also { it.error = error }

    class Builder : Message.Builder<ApplicationDomain, Builder>() {
        @JvmField
        var error: ErrorScope? = null

        override fun build(): ApplicationDomain = ApplicationDomain(error, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ApplicationDomain> = StandInAdapter(
            ApplicationDomain::class,
            listOf(FieldSpec(1, ErrorScope.ADAPTER, ApplicationDomain::error)),
        ) { v, u -> ApplicationDomain(v[1] as ErrorScope?, u) }
    }
}
