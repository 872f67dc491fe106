/*
 * For each stored payment request received, asks the repository for the offline connection and
 * reader that go with it and emits the result to the wrapped collector.
 */
package com.stripe.offlinemode

import com.stripe.offlinemode.models.ForwardOfflinePaymentRequest
import com.stripe.offlinemode.storage.OfflinePaymentIntentRequestEntity

import dw.FlowCollector

internal class FetchNextToForwardFlowCollector(
    private val collector: FlowCollector<ForwardOfflinePaymentRequest>,
    private val repository: DefaultOfflineRepository,
): FlowCollector<OfflinePaymentIntentRequestEntity?> {
    override suspend fun emit(value: OfflinePaymentIntentRequestEntity?) {
        // There is no null check here, so a null value goes straight into the repository lookup.
        collector.emit(repository.getOfflineConnectionAndReaderForPaymentRequest(value))
    }
}
