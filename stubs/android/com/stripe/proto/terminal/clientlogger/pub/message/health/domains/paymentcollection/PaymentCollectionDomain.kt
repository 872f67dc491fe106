package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.stripe.proto.StandInAdapter
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Health metrics of payment collection. */
class PaymentCollectionDomain(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentCollectionDomain, PaymentCollectionDomain.Builder>(ADAPTER, unknownFields) {
    /**
     * Returns an empty builder, while a Wire-generated newBuilder carries the message's unknown
     * fields over into it.
     */
    override fun newBuilder(): Builder = Builder()

    class Builder : Message.Builder<PaymentCollectionDomain, Builder>() {
        override fun build(): PaymentCollectionDomain = PaymentCollectionDomain(buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PaymentCollectionDomain> =
            StandInAdapter(PaymentCollectionDomain::class, emptyList()) { _, u -> PaymentCollectionDomain(u) }
    }
}
