package com.stripe.core.hardware.emv

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Receives the reader's configuration as it is read and updated. */
interface ConfigurationListener {
    fun handleReaderAid(aids: Map<String, Any>)

    fun handleReaderSettings(settings: Map<String, Any>)

    fun handleUpdateReaderAidData(success: Boolean)

    fun handleDisplaySettings(success: Boolean)

    fun handleUpdateReaderSettings(success: Boolean)
}
