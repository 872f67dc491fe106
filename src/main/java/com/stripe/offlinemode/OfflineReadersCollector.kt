/*
 * Decrypts each list of stored reader records through the repository's reader cipher and emits the
 * result. Any error thrown while decrypting is rethrown as a TerminalException that uses the given
 * message and keeps the error as its cause.
 */
package com.stripe.offlinemode

import com.stripe.offlinemode.storage.OfflineReaderEntity
import com.stripe.proto.model.offline_mode.OfflineReader
import com.stripe.stripeterminal.external.models.TerminalException

import dw.FlowCollector

internal class OfflineReadersCollector(
    private val collector: FlowCollector<List<OfflineReader>>,
    private val repository: DefaultOfflineRepository,
    private val errorMessage: String,
) : FlowCollector<List<OfflineReaderEntity>> {
    /**
     * Mapping is all-or-nothing: a failure on one record throws before emit, so earlier decrypted
     * records in that list are discarded.
     */
    override suspend fun emit(value: List<OfflineReaderEntity>) = collector.emit(runCatching {
        value.map { repository.offlineReaderCipher.decrypt(it) }
    }.getOrElse {
        throw TerminalException(
            TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
            errorMessage,
            it
        )
    })
}
