/*
 * Presents a flow of stored reader lists as a flow of decrypted reader lists; each collection
 * builds a collector that carries the repository and the error message.
 */
package com.stripe.offlinemode

import com.stripe.offlinemode.storage.OfflineReaderEntity
import com.stripe.proto.model.offline_mode.OfflineReader

import dw.Flow
import dw.FlowCollector

internal class OfflineReadersFlow(
    private val source: Flow<List<OfflineReaderEntity>>,
    private val repository: DefaultOfflineRepository,
    private val errorMessage: String,
) : Flow<List<OfflineReader>> {
    override suspend fun collect(collector: FlowCollector<List<OfflineReader>>) {
        source.collect(OfflineReadersCollector(collector, repository, errorMessage))
    }
}
