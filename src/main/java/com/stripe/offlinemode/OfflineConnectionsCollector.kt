/*
 * Decrypts each list of stored connection records through the repository's connection cipher and
 * emits the decrypted list. A decrypt failure is rethrown as a TerminalException that carries the
 * given message.
 */
package com.stripe.offlinemode

import com.stripe.offlinemode.storage.OfflineConnectionEntity
import com.stripe.proto.model.offline_mode.OfflineConnection
import com.stripe.stripeterminal.external.models.TerminalException

import dw.FlowCollector

internal class OfflineConnectionsCollector(
    private val collector: FlowCollector<List<OfflineConnection>>,
    private val repository: DefaultOfflineRepository,
    private val errorMessage: String,
) : FlowCollector<List<OfflineConnectionEntity>> {
    /**
     * The list succeeds or fails as a whole: one record that fails to decrypt aborts the emission,
     * and the original error is kept as the cause. Only decrypt errors are wrapped, because the
     * downstream emit runs outside runCatching.
     */
    override suspend fun emit(value: List<OfflineConnectionEntity>) = collector.emit(runCatching {
        value.map { repository.offlineConnectionCipher.decrypt(it) }
    }.getOrElse {
        throw TerminalException(
            TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
            errorMessage,
            it
        )
    })
}
