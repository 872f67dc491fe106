/*
 * Wraps a flow of stored payment intent request lists so that collecting it yields decrypted
 * requests, with the decryption and error wrapping done by a new collector on each call to
 * collect.
 */
package com.stripe.offlinemode

import com.stripe.offlinemode.storage.OfflinePaymentIntentRequestEntity
import com.stripe.proto.model.offline_mode.OfflinePaymentIntentRequest

import dw.Flow
import dw.FlowCollector

internal class OfflinePaymentRequestsFlow(
    private val source: Flow<List<OfflinePaymentIntentRequestEntity>>,
    private val repository: DefaultOfflineRepository,
    private val errorMessage: String,
) : Flow<List<OfflinePaymentIntentRequest>> {
    override suspend fun collect(collector: FlowCollector<List<OfflinePaymentIntentRequest>>) {
        source.collect(OfflinePaymentRequestsCollector(collector, repository, errorMessage))
    }
}
