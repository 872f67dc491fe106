/*
 * Wraps the discovery operation's connect call as a suspend function, so a device maps to the flow
 * connect returns.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import kotlinx.coroutines.flow.Flow

internal class UsbDeviceConnector(val operation: BbposUsbAdapter.DiscoverUsbReadersOperation): suspend (UsbDevice) -> Flow<UsbDevice> {
    override suspend fun invoke(usbDevice: UsbDevice):Flow<UsbDevice> {
        return operation.connect(usbDevice)
    }
}
