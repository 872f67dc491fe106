/*
 * Decrypts each list of stored payment intent requests through the repository's payment request
 * cipher and emits the list in the same order. A failure during decryption becomes a
 * TerminalException with UNEXPECTED_SDK_ERROR and the supplied message.
 */
package com.stripe.offlinemode

import com.stripe.offlinemode.storage.OfflinePaymentIntentRequestEntity
import com.stripe.proto.model.offline_mode.OfflinePaymentIntentRequest
import com.stripe.stripeterminal.external.models.TerminalException

import dw.FlowCollector

internal class OfflinePaymentRequestsCollector(
    private val collector: FlowCollector<List<OfflinePaymentIntentRequest>>,
    private val repository: DefaultOfflineRepository,
    private val errorMessage: String,
) : FlowCollector<List<OfflinePaymentIntentRequestEntity>> {
    /**
     * An empty list is still emitted as an empty list. If any single record fails to decrypt, the
     * whole list is dropped and the exception is rethrown, so the collector never receives a
     * partial list.
     */
    override suspend fun emit(value: List<OfflinePaymentIntentRequestEntity>) = collector.emit(runCatching {
        value.map { repository.offlinePaymentIntentRequestCipher.decrypt(it) }
    }.getOrElse {
        throw TerminalException(
            TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
            errorMessage,
            it
        )
    })
}
