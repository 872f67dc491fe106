/*
 * For each USB device handed to it, asks the discovery operation whether it is cancelled and, if
 * so, cancels the coroutine scope it was given.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.stripeterminal.adapter.BbposUsbAdapterLegacy.DiscoverUsbReadersOperation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class UsbDeviceCancelCheck(
    private val operation: DiscoverUsbReadersOperation,
    private val scope: CoroutineScope
) : suspend (UsbDevice) -> Unit {
    override suspend fun invoke(device: UsbDevice) {
        // The device itself is never read; only the operation's cancelled state decides whether
        // the scope is cancelled.
        if (operation.isCancelled()) {
            scope.cancel()
        }
    }
}
