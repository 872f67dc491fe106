package com.stripe.proto.iot_relay.pub.message

import com.squareup.wire.ProtoAdapter
import com.stripe.proto.FieldSpec
import com.stripe.proto.StandInAdapter
import com.stripe.proto.StandInMessage
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** What every relayed message says about itself: the service method it is for. */
class CommonMetadata(
    val service_method: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : StandInMessage<CommonMetadata>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CommonMetadata> = StandInAdapter(
            CommonMetadata::class,
            listOf(FieldSpec(1, ProtoAdapter.STRING, CommonMetadata::service_method)),
        ) { v, u -> CommonMetadata(v[1] as String? ?: "", u) }
    }
}
