package com.stripe.offlinemode.cipher

import com.stripe.offlinemode.storage.OfflineReaderEntity
import com.stripe.proto.model.offline_mode.OfflineReader
import java.security.Key
import javax.crypto.Cipher

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class OfflineReaderCipher(private val cipher: Cipher, private val key: Key) {
    fun decrypt(entity: OfflineReaderEntity): OfflineReader =
        requireNotNull(decryptMessage(cipher, key, entity.encryptedData, entity.encryptionIv, OfflineReader.ADAPTER)) {
            "The stored reader ${entity.id} has no data"
        }
}
