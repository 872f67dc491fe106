package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbManager
import com.stripe.core.hardware.Reader

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Lists the USB readers attached to the device. */
class UsbReaderImpl(private val usbManager: UsbManager) {
    fun discoverReaders(operation: DiscoverReadersOperation<Reader.UsbReader>) =
        operation.onUpdateDiscoveredReaders(usbManager.deviceList.values.map { Reader.UsbReader(it) })
}
