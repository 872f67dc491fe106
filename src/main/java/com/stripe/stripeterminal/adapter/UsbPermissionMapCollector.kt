/*
 * Maps each USB device from upstream through the operation's permission check, emitting results
 * one at a time in upstream order.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.stripeterminal.adapter.BbposUsbAdapterLegacy.DiscoverUsbReadersOperation
import kotlinx.coroutines.flow.FlowCollector

internal class UsbPermissionMapCollector(
    private val downstream: FlowCollector<UsbDevice>,
    private val operation: DiscoverUsbReadersOperation
) : FlowCollector<UsbDevice> {
    override suspend fun emit(value: UsbDevice) {
        // Downstream receives the device that the check returns, not the incoming value.
        downstream.emit(operation.checkUsbPermission(value))
    }
}
