/*
 * Flow collector that runs each incoming device through the operation's permission check and emits
 * the device that check returns to the downstream collector.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import kotlinx.coroutines.flow.FlowCollector

internal class UsbPermissionCollector(
    private val collector: FlowCollector<UsbDevice>,
    private val operation: BbposUsbAdapter.DiscoverUsbReadersOperation
): FlowCollector<UsbDevice> {
    override suspend fun emit(value: UsbDevice) {
        val requestPermission = operation.checkUsbPermission(value)
        collector.emit(requestPermission)
    }
}
