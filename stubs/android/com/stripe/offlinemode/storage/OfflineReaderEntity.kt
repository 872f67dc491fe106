package com.stripe.offlinemode.storage

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A stored reader, its protobuf encrypted. */
class OfflineReaderEntity(val accountId: String?, val serial: String?, val encryptedData: ByteArray?, val encryptionIv: ByteArray?, val id: Long = 0)
