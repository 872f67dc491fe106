/*
 * Presents a flow of stored connection lists as a flow of decrypted lists, handing each collection
 * a collector that carries the repository and the message used when decryption fails.
 */
package com.stripe.offlinemode

import com.stripe.offlinemode.storage.OfflineConnectionEntity
import com.stripe.proto.model.offline_mode.OfflineConnection

import dw.Flow
import dw.FlowCollector

internal class OfflineConnectionsFlow(
    private val source: Flow<List<OfflineConnectionEntity>>,
    private val repository: DefaultOfflineRepository,
    private val errorMessage: String,
) : Flow<List<OfflineConnection>> {
    override suspend fun collect(collector: FlowCollector<List<OfflineConnection>>) {
        source.collect(OfflineConnectionsCollector(collector, repository, errorMessage))
    }
}
