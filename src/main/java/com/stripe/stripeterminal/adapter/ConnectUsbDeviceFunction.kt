/*
 * Exposes the discovery operation's connect call as a suspend function value, so a USB device can
 * be passed wherever such a function is expected.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.stripeterminal.adapter.BbposUsbAdapterLegacy.DiscoverUsbReadersOperation
import kotlinx.coroutines.flow.Flow

internal class ConnectUsbDeviceFunction(private val operation: DiscoverUsbReadersOperation) :
    suspend (UsbDevice) -> Flow<UsbDevice> {
    override suspend fun invoke(device: UsbDevice): Flow<UsbDevice> = operation.connect(device)
}
