/*
 * Keeps the latest reader serial and offline config as one pair in a state flow. The setter
 * replaces the pair, and observers receive it only once a non-empty serial has been set.
 */
package com.stripe.core.device

import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb.ReaderOfflineConfigPb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter

class ActiveReaderConfigRepository :
    ActiveReaderConfigListener{
    private val _currentActiveOfflineReaderConfig = MutableStateFlow(
        Pair(
            first = "",
            second = ReaderOfflineConfigPb()
        )
    )

    /**
     * A state flow replays its current value, so a new collector gets the latest pair at once. A
     * pair set with an empty serial is also filtered out.
     */
    override fun getReaderConfigFlow(): Flow<Pair<String, ReaderOfflineConfigPb>> {
        // Skip the initial placeholder that has no reader serial
        return _currentActiveOfflineReaderConfig.filter { it.first.length > 0 }
    }

    override fun setReaderOfflineConfig(
        serial: String,
        config: ReaderOfflineConfigPb
    ) {
        _currentActiveOfflineReaderConfig.value = Pair(serial, config)
    }
}
