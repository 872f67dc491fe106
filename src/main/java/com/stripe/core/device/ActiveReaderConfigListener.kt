/*
 * Contract for publishing a reader's offline config under its serial and for observing the latest
 * serial and config pairs as a flow.
 */
package com.stripe.core.device

import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb.ReaderOfflineConfigPb
import kotlinx.coroutines.flow.Flow

interface ActiveReaderConfigListener {
    fun setReaderOfflineConfig(
        serial: String,
        config: ReaderOfflineConfigPb
    )

    fun getReaderConfigFlow(): Flow<Pair<String, ReaderOfflineConfigPb>>
}
