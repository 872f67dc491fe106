/*
 * Turns a flow of stored payment requests into a flow of forward requests by passing each element
 * to a collector that asks the repository for the matching connection and reader.
 */
package com.stripe.offlinemode

import com.stripe.offlinemode.models.ForwardOfflinePaymentRequest
import com.stripe.offlinemode.storage.OfflinePaymentIntentRequestEntity

import dw.Flow
import dw.FlowCollector

internal class FetchNextToForwardFlow(private val source: Flow<OfflinePaymentIntentRequestEntity?>, private val repository: DefaultOfflineRepository): Flow<ForwardOfflinePaymentRequest> {
    override suspend fun collect(collector: FlowCollector<ForwardOfflinePaymentRequest>) {
        source.collect(FetchNextToForwardFlowCollector(collector, repository))
    }
}
