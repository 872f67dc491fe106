/*
 * Declares the storage contract for offline payments: which account is active, which reader
 * connection is current, and the saving, forwarding, soft or hard deleting of queued offline
 * payment intent requests together with their readers, connections and locations. Most calls are
 * declared to throw TerminalException, so callers must handle that failure. Parameters that
 * default to getActiveAccountId() read the active account at call time, so an account should be
 * set first. Calls that leave out accountId can also throw from that default.
 */
package com.stripe.offlinemode

import com.stripe.offlinemode.models.ForwardOfflinePaymentRequest
import com.stripe.proto.model.merchant.ApiLocationPb
import com.stripe.proto.model.offline_mode.OfflineConnection
import com.stripe.proto.model.offline_mode.OfflinePaymentIntentRequest
import com.stripe.proto.model.offline_mode.OfflineReader
import com.stripe.proto.model.rest.PaymentIntent
import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal interface OfflineRepository {
    @Throws(TerminalException::class)
    fun getActiveAccountId(): String

    @Throws(TerminalException::class)
    fun setActiveAccountId(accountId: String)

    /**
     * Being a StateFlow, it always holds a value, and a new collector gets the current account id
     * at once.
     */
    fun getActiveAccountFlow(): StateFlow<String>

    fun getCurrentConnectionId(): Long

    fun setCurrentConnectionId(readerId: Long)

    fun isOfflineModeEnabledOnActiveReader(): Boolean

    @Throws(TerminalException::class)
    fun saveOfflinePaymentIntentRequest(offlinePaymentIntentRequest: OfflinePaymentIntentRequest)

    @Throws(TerminalException::class)
    suspend fun delete(toDelete: OfflinePaymentIntentRequest)

    /**
     * A SOFT delete of this [OfflinePaymentIntentRequest].
     *
     * @param toSoftDelete [OfflinePaymentIntentRequest] to delete.
     */
    @Throws(TerminalException::class)
    suspend fun softDelete(toSoftDelete: OfflinePaymentIntentRequest)

    /**
     * Takes the PaymentIntent returned for a forwarded request along with the stored request to
     * remove, so both steps happen in one call.
     */
    @Throws(TerminalException::class)
    suspend fun updateAndDelete(
        updatedPaymentIntent: PaymentIntent,
        toDelete: OfflinePaymentIntentRequest,
    )

    /**
     * Elements are nullable, so collectors must treat a null element as a possible value.
     */
    @Throws(TerminalException::class)
    suspend fun fetchNextToForward(accountId: String): Flow<ForwardOfflinePaymentRequest?>

    /**
     * Get the saved locations of the given readers.
     * @param serials List of reader serials
     * @return Map of serial to Location
     */
    @Throws(TerminalException::class)
    fun getSavedLocationsMap(
        accountId: String = getActiveAccountId(),
        serials: List<String>,
    ): Map<String, ApiLocationPb>

    @Throws(TerminalException::class)
    fun getOfflineReaders(accountId: String): Flow<List<OfflineReader>>

    @Throws(TerminalException::class)
    fun getOfflinePaymentRequestsToSync(accountId: String): Flow<List<OfflinePaymentIntentRequest>>

    /**
     * Unlike the other account-scoped queries, accountId here may be null.
     */
    @Throws(TerminalException::class)
    fun getOfflineConnections(accountId: String?): Flow<List<OfflineConnection>>

    /**
     * The outer null and the null connection are separate cases: a result can hold a reader with
     * no connection.
     */
    @Throws(TerminalException::class)
    fun getOfflineReaderAndConnection(
        readerSerial: String,
        accountId: String = getActiveAccountId(),
    ): Pair<OfflineReader, OfflineConnection?>?

    @Throws(TerminalException::class)
    suspend fun updateOfflineReaderWithConfig(
        readerSerial: String,
        accountId: String,
        config: OfflineConfigPb.ReaderOfflineConfigPb,
    )

    @Throws(TerminalException::class)
    fun saveOfflineConnection(offlineConnection: OfflineConnection): Long

    @Throws(TerminalException::class)
    fun saveOfflineReader(offlineReader: OfflineReader): Long

    @Throws(TerminalException::class)
    fun saveOfflineReaderAndConnection(
        offlineReader: OfflineReader,
        offlineConnection: OfflineConnection
    ): Long

    /**
     * Leaving out accountId checks against whichever account is active when the call is made.
     */
    @Throws(TerminalException::class)
    fun isOfflineEnabledForReader(
        readerSerial: String,
        accountId: String = getActiveAccountId()
    ): Boolean

    fun clearCache()
}
