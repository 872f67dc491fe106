package com.stripe.core.hardware

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Signs data with the reader's keys. */
interface ReaderManagementController {
    fun getEncryptionMethodsToTry(): List<ReaderEncryptionController.EncryptionMethod>

    fun signData(data: ByteArray, encryptionMethod: ReaderEncryptionController.EncryptionMethod)
}
