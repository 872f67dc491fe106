package com.stripe.offlinemode.cipher

import com.stripe.offlinemode.storage.OfflineConnectionEntity
import com.stripe.proto.model.offline_mode.OfflineConnection
import java.security.Key
import javax.crypto.Cipher

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class OfflineConnectionCipher(private val cipher: Cipher, private val key: Key) {
    fun decrypt(entity: OfflineConnectionEntity): OfflineConnection =
        requireNotNull(decryptMessage(cipher, key, entity.encryptedData, entity.encryptionIv, OfflineConnection.ADAPTER)) {
            "The stored connection ${entity.id} has no data"
        }
}
