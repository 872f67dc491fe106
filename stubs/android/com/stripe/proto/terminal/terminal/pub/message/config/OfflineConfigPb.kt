package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.ProtoAdapter
import com.stripe.proto.StandInAdapter
import com.stripe.proto.StandInMessage
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The settings of payments taken offline. */
class OfflineConfigPb(unknownFields: ByteString = ByteString.EMPTY) : StandInMessage<OfflineConfigPb>(ADAPTER, unknownFields) {
    /** The offline settings of one reader. */
    class ReaderOfflineConfigPb(unknownFields: ByteString = ByteString.EMPTY) :
        StandInMessage<ReaderOfflineConfigPb>(ADAPTER, unknownFields) {
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ReaderOfflineConfigPb> =
                StandInAdapter(ReaderOfflineConfigPb::class, emptyList()) { _, u -> ReaderOfflineConfigPb(u) }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OfflineConfigPb> = StandInAdapter(OfflineConfigPb::class, emptyList()) { _, u -> OfflineConfigPb(u) }
    }
}
