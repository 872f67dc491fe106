package com.stripe.offlinemode.cipher

import java.security.Key
import javax.crypto.KeyGenerator

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A 256-bit AES key for this process only: nothing is kept in a key store. */
class OfflineAesKeyProvider {
    val key: Key by lazy { KeyGenerator.getInstance("AES").apply { init(256) }.generateKey() }
}
