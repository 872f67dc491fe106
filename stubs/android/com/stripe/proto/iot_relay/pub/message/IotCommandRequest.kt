package com.stripe.proto.iot_relay.pub.message

import com.squareup.wire.ProtoAdapter
import com.stripe.proto.FieldSpec
import com.stripe.proto.StandInAdapter
import com.stripe.proto.StandInMessage
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A command relayed to this device. */
class IotCommandRequest(
    val common_metadata: CommonMetadata? = null,
    val payload: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY,
) : StandInMessage<IotCommandRequest>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IotCommandRequest> = StandInAdapter(
            IotCommandRequest::class,
            listOf(
                FieldSpec(1, CommonMetadata.ADAPTER, IotCommandRequest::common_metadata),
                FieldSpec(2, ProtoAdapter.BYTES, IotCommandRequest::payload),
            ),
        ) { v, u -> IotCommandRequest(v[1] as CommonMetadata?, v[2] as ByteString? ?: ByteString.EMPTY, u) }
    }
}
