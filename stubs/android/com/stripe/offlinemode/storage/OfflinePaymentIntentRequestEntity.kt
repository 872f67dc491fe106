package com.stripe.offlinemode.storage

import com.stripe.proto.model.offline_mode.OfflinePaymentIntentRequest

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A stored offline payment, its protobuf encrypted. */
class OfflinePaymentIntentRequestEntity(
    val offlineId: String?,
    val connectionId: Long,
    val paymentIntentId: String?,
    val accountId: String?,
    val type: OfflinePaymentIntentRequest.PaymentIntentRequestType?,
    val deleted: Boolean,
    val encryptedData: ByteArray?,
    val encryptionIv: ByteArray?,
    val id: Long,
)
