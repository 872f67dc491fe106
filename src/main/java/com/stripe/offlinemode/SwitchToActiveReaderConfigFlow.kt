/*
 * Re-emits every value of getActiveReaderConfigFlow for the given nullable id into the collector,
 * suspending until that flow completes.
 */
package com.stripe.offlinemode

import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun DefaultOfflineRepository.switchToActiveReaderConfigFlow(collector: FlowCollector<OfflineConfigPb.ReaderOfflineConfigPb?>, it: Long?) {
    collector.emitAll(this.getActiveReaderConfigFlow(it))
}
