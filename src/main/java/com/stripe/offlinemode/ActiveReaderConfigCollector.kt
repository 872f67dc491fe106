/*
 * Turns a stream of stored reader records into a stream of their offline config, decrypting each
 * record through the repository's reader cipher before passing it downstream.
 */
package com.stripe.offlinemode

import com.stripe.offlinemode.storage.OfflineReaderEntity
import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb.ReaderOfflineConfigPb

import dw.FlowCollector

internal class ActiveReaderConfigCollector(
    private val collector: FlowCollector<ReaderOfflineConfigPb?>,
    private val repository: DefaultOfflineRepository,
) : FlowCollector<OfflineReaderEntity?> {
    override suspend fun emit(value: OfflineReaderEntity?) {
        // A null record, or a null decrypt result, sends null downstream instead of skipping the
        // emission.
        val decryptedConfig: ReaderOfflineConfigPb? = value?.let {
            val reader = repository.offlineReaderCipher.decrypt(value)
            reader?.reader_offline_config
        }
        collector.emit(decryptedConfig)
    }
}
