package com.stripe.core.bbpos.discovery

import com.stripe.core.hardware.DiscoveryController
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.status.ReaderStatusListener
import com.stripe.core.time.Clock

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Finds Bluetooth readers with the device's LE scanner; no reader is found on this device. */
class DefaultBluetoothDiscoveryController(
    private val bluetoothScanner: BbposBluetoothScanner,
    private val readerStatusListener: ReaderStatusListener,
    private val clock: Clock,
) : DiscoveryController {
    override fun discover(readerClasses: Set<Class<out Reader>>, connectionType: DiscoveryController.ConnectionType) =
        readerStatusListener.handleReaderDiscovery(emptyList())

    override fun stopDiscover() = Unit
}
