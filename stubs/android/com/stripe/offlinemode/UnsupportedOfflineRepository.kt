package com.stripe.offlinemode

import com.stripe.offlinemode.models.ForwardOfflinePaymentRequest
import com.stripe.proto.model.merchant.ApiLocationPb
import com.stripe.proto.model.offline_mode.OfflineConnection
import com.stripe.proto.model.offline_mode.OfflinePaymentIntentRequest
import com.stripe.proto.model.offline_mode.OfflineReader
import com.stripe.proto.model.rest.PaymentIntent
import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The offline repository where offline mode is not supported: nothing is stored, and saving fails. */
internal class UnsupportedOfflineRepository : OfflineRepository {
    override fun getActiveAccountId(): String = unsupported()
    override fun setActiveAccountId(accountId: String): Unit = unsupported()
    override fun getActiveAccountFlow(): StateFlow<String> = MutableStateFlow("")
    override fun getCurrentConnectionId(): Long = 0L
    override fun setCurrentConnectionId(readerId: Long) = Unit
    override fun isOfflineModeEnabledOnActiveReader(): Boolean = false
    override fun saveOfflinePaymentIntentRequest(offlinePaymentIntentRequest: OfflinePaymentIntentRequest): Unit = unsupported()
    override suspend fun delete(toDelete: OfflinePaymentIntentRequest): Unit = unsupported()
    override suspend fun softDelete(toSoftDelete: OfflinePaymentIntentRequest): Unit = unsupported()
    override suspend fun updateAndDelete(updatedPaymentIntent: PaymentIntent, toDelete: OfflinePaymentIntentRequest): Unit =
        unsupported()
    override suspend fun fetchNextToForward(accountId: String): Flow<ForwardOfflinePaymentRequest?> = emptyFlow()
    override fun getSavedLocationsMap(accountId: String, serials: List<String>): Map<String, ApiLocationPb> = emptyMap()
    override fun getOfflineReaders(accountId: String): Flow<List<OfflineReader>> = emptyFlow()
    override fun getOfflinePaymentRequestsToSync(accountId: String): Flow<List<OfflinePaymentIntentRequest>> = emptyFlow()
    override fun getOfflineConnections(accountId: String?): Flow<List<OfflineConnection>> = emptyFlow()
    override fun getOfflineReaderAndConnection(readerSerial: String, accountId: String): Pair<OfflineReader, OfflineConnection?>? =
        null
    override suspend fun updateOfflineReaderWithConfig(
        readerSerial: String,
        accountId: String,
        config: OfflineConfigPb.ReaderOfflineConfigPb,
    ): Unit = unsupported()
    override fun saveOfflineConnection(offlineConnection: OfflineConnection): Long = unsupported()
    override fun saveOfflineReader(offlineReader: OfflineReader): Long = unsupported()
    override fun saveOfflineReaderAndConnection(offlineReader: OfflineReader, offlineConnection: OfflineConnection): Long =
        unsupported()
    override fun isOfflineEnabledForReader(readerSerial: String, accountId: String): Boolean = false
    override fun clearCache() = Unit

    private fun unsupported(): Nothing =
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "Offline mode is not supported on this device")
}
