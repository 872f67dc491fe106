package com.stripe.core.bbpos.discovery

import com.stripe.core.bbpos.BbposDeviceController
import com.stripe.core.hardware.DiscoveryController
import com.stripe.core.hardware.Reader

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Finds BBPOS readers with the reader's own Bluetooth scan. */
class BbposBluetoothDiscoveryController(private val bbposDeviceController: BbposDeviceController) : DiscoveryController {
    override fun discover(readerClasses: Set<Class<out Reader>>, connectionType: DiscoveryController.ConnectionType) =
        bbposDeviceController.startBTScan(arrayOf(), SCAN_TIMEOUT_SECONDS)

    override fun stopDiscover() = bbposDeviceController.stopBTScan()

    private companion object {
        const val SCAN_TIMEOUT_SECONDS = 120
    }
}
