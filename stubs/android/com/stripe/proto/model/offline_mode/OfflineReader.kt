package com.stripe.proto.model.offline_mode

import com.squareup.wire.ProtoAdapter
import com.stripe.proto.FieldSpec
import com.stripe.proto.StandInAdapter
import com.stripe.proto.StandInMessage
import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb.ReaderOfflineConfigPb
import okio.ByteString

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A reader that may take payments offline, as stored. */
class OfflineReader(
    val reader_offline_config: ReaderOfflineConfigPb? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : StandInMessage<OfflineReader>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OfflineReader> = StandInAdapter(
            OfflineReader::class,
            listOf(FieldSpec(1, ReaderOfflineConfigPb.ADAPTER, OfflineReader::reader_offline_config)),
        ) { v, u -> OfflineReader(v[1] as ReaderOfflineConfigPb?, u) }
    }
}
