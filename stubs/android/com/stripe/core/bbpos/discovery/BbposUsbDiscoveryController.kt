package com.stripe.core.bbpos.discovery

import android.hardware.usb.UsbManager
import com.stripe.core.hardware.DiscoveryController
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.status.ReaderStatusListener
import kotlinx.coroutines.CoroutineDispatcher

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Finds USB readers among the devices attached. */
class BbposUsbDiscoveryController(
    private val dispatcher: CoroutineDispatcher,
    private val readerStatusListener: ReaderStatusListener,
    private val usbManager: UsbManager,
) : DiscoveryController {
    override fun discover(readerClasses: Set<Class<out Reader>>, connectionType: DiscoveryController.ConnectionType) =
        readerStatusListener.handleReaderDiscovery(usbManager.deviceList.values.map { Reader.UsbReader(it) })

    override fun stopDiscover() = Unit
}
