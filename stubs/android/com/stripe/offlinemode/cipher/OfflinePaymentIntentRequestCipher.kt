package com.stripe.offlinemode.cipher

import com.stripe.offlinemode.storage.OfflinePaymentIntentRequestEntity
import com.stripe.proto.model.offline_mode.OfflinePaymentIntentRequest
import java.security.Key
import javax.crypto.Cipher

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class OfflinePaymentIntentRequestCipher(private val cipher: Cipher, private val key: Key) {
    fun decrypt(entity: OfflinePaymentIntentRequestEntity): OfflinePaymentIntentRequest =
        requireNotNull(decryptMessage(cipher, key, entity.encryptedData, entity.encryptionIv, OfflinePaymentIntentRequest.ADAPTER)) {
            "The stored payment ${entity.id} has no data"
        }
}
