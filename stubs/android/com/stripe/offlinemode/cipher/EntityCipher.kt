package com.stripe.offlinemode.cipher

import com.squareup.wire.ProtoAdapter
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Decrypts a stored protobuf with AES-GCM: the key, the entity's IV and a 128-bit tag. */
internal fun <M> decryptMessage(cipher: Cipher, key: Key, data: ByteArray?, iv: ByteArray?, adapter: ProtoAdapter<M>): M? {
    if (data == null || iv == null) return null
    cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
    return adapter.decode(cipher.doFinal(data))
}
