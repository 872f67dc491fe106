package com.stripe.proto.model.offline_mode

import com.squareup.wire.ProtoAdapter
import com.stripe.proto.StandInAdapter
import com.stripe.proto.StandInMessage
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A payment taken offline, as stored until it is forwarded. */
class OfflinePaymentIntentRequest(unknownFields: ByteString = ByteString.EMPTY) :
    StandInMessage<OfflinePaymentIntentRequest>(ADAPTER, unknownFields) {
    enum class PaymentIntentRequestType { CREATE_PAYMENT_INTENT, PROCESS_PAYMENT_INTENT }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OfflinePaymentIntentRequest> =
            StandInAdapter(OfflinePaymentIntentRequest::class, emptyList()) { _, u -> OfflinePaymentIntentRequest(u) }
    }
}
