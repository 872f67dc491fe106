package com.stripe.core.hardware.status

import com.stripe.core.hardware.Reader

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Receives the connected reader's status. */
interface ReaderStatusListener {
    fun handleReaderConnect(reader: Reader)

    fun handleReaderDisconnect(cause: DisconnectCause? = null)

    fun handleReaderDiscovery(readers: List<Reader>)

    fun handleLowBattery()

    fun handleDeviceBusy()

    fun handleDeviceInfo(info: ReaderInfo)

    fun handleReaderException(e: ReaderException)

    fun handleSessionException(e: ReaderException)

    fun handleSessionInitialized()

    fun handleCancellation(type: CancellationType)
}
