/*
 * Suspend function on a USB device that cancels the held coroutine scope once the discovery
 * operation is cancelled.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class UsbDeviceCancelHandler(
    private val operation: BbposUsbAdapter.DiscoverUsbReadersOperation,
    private val scope: CoroutineScope
): suspend (UsbDevice) -> Unit {
    override suspend fun invoke(usbDevice: UsbDevice) {
        // The device itself is never inspected.
        if (operation.isCancelled) { scope.cancel() }
    }
}
