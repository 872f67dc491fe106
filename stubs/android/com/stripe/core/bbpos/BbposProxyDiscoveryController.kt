package com.stripe.core.bbpos

import com.stripe.core.bbpos.discovery.BbposBluetoothDiscoveryController
import com.stripe.core.bbpos.discovery.BbposUsbDiscoveryController
import com.stripe.core.bbpos.discovery.DefaultBluetoothDiscoveryController
import com.stripe.core.hardware.DiscoveryController
import com.stripe.core.hardware.Reader

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Discovers BBPOS readers over the connection asked for. */
class BbposProxyDiscoveryController(
    private val defaultBluetoothDiscoveryController: DefaultBluetoothDiscoveryController,
    private val bbposBluetoothDiscoveryController: BbposBluetoothDiscoveryController,
    private val usbDiscoveryController: BbposUsbDiscoveryController,
) : DiscoveryController {
    private val all = listOf(defaultBluetoothDiscoveryController, bbposBluetoothDiscoveryController, usbDiscoveryController)

    override fun discover(readerClasses: Set<Class<out Reader>>, connectionType: DiscoveryController.ConnectionType) =
        when (connectionType) {
            DiscoveryController.ConnectionType.USB -> usbDiscoveryController.discover(readerClasses, connectionType)
            DiscoveryController.ConnectionType.BLUETOOTH -> defaultBluetoothDiscoveryController.discover(readerClasses, connectionType)
        }

    override fun stopDiscover() = all.forEach { it.stopDiscover() }
}
