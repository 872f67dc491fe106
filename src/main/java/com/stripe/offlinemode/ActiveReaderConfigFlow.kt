/*
 * Wraps a flow of stored reader records so that collecting it yields decrypted reader offline
 * config; each call to collect builds a new per-record collector around the caller's collector.
 */
package com.stripe.offlinemode

import com.stripe.offlinemode.storage.OfflineReaderEntity
import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb.ReaderOfflineConfigPb

import dw.Flow
import dw.FlowCollector

internal class ActiveReaderConfigFlow(
    private val source: Flow<OfflineReaderEntity?>,
    private val repository: DefaultOfflineRepository
) : Flow<ReaderOfflineConfigPb?> {
    override suspend fun collect(collector: FlowCollector<ReaderOfflineConfigPb?>) {
        // The source is collected once for each call to collect.
        source.collect(ActiveReaderConfigCollector(collector, repository))
    }
}
