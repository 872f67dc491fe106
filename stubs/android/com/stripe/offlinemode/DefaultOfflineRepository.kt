package com.stripe.offlinemode

import com.stripe.core.stripeterminal.log.Log
import com.stripe.offlinemode.cipher.OfflineConnectionCipher
import com.stripe.offlinemode.cipher.OfflinePaymentIntentRequestCipher
import com.stripe.offlinemode.cipher.OfflineReaderCipher
import com.stripe.offlinemode.helpers.OfflineRequestHelper
import com.stripe.offlinemode.models.ForwardOfflinePaymentRequest
import com.stripe.offlinemode.storage.OfflineConnectionDao
import com.stripe.offlinemode.storage.OfflineKeyValueStore
import com.stripe.offlinemode.storage.OfflinePaymentIntentRequestDao
import com.stripe.offlinemode.storage.OfflinePaymentIntentRequestEntity
import com.stripe.offlinemode.storage.OfflineReaderDao
import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb.ReaderOfflineConfigPb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/**
 * The stored payments, connections and readers of offline mode. The stores ([OfflineReaderDao],
 * [OfflineConnectionDao]) are not built here, so a payment comes without its connection and
 * reader, and no reader has a stored configuration.
 */
internal class DefaultOfflineRepository(
    private val offlineReaderDao: OfflineReaderDao,
    private val offlineConnectionDao: OfflineConnectionDao,
    private val offlinePaymentIntentRequestDao: OfflinePaymentIntentRequestDao,
    val offlineReaderCipher: OfflineReaderCipher,
    val offlineConnectionCipher: OfflineConnectionCipher,
    val offlinePaymentIntentRequestCipher: OfflinePaymentIntentRequestCipher,
    private val offlineRequestHelper: OfflineRequestHelper,
    private val dispatcher: aw.d0_2,
    private val offlineKeyValueStore: OfflineKeyValueStore,
) {
    fun getOfflineConnectionAndReaderForPaymentRequest(entity: OfflinePaymentIntentRequestEntity?): ForwardOfflinePaymentRequest =
        ForwardOfflinePaymentRequest(entity?.let(offlinePaymentIntentRequestCipher::decrypt), null, null)

    fun getActiveReaderConfigFlow(connectionId: Long?): Flow<ReaderOfflineConfigPb?> = flowOf(null)

    companion object {
        val LOGGER = Log.getLogger(DefaultOfflineRepository::class.java)
    }
}
