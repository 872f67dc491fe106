package com.stripe.proto.model.offline_mode

import com.squareup.wire.ProtoAdapter
import com.stripe.proto.StandInAdapter
import com.stripe.proto.StandInMessage
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A reader connection made while offline, as stored. */
class OfflineConnection(unknownFields: ByteString = ByteString.EMPTY) : StandInMessage<OfflineConnection>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OfflineConnection> = StandInAdapter(OfflineConnection::class, emptyList()) { _, u -> OfflineConnection(u) }
    }
}
