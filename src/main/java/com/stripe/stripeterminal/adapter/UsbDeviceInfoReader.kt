/*
 * Wraps the operation's getDeviceInfo call as a suspend function, turning a device into a flow of
 * that device paired with non-null reader info.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.status.ReaderInfo
import kotlinx.coroutines.flow.Flow

internal class UsbDeviceInfoReader(
    private val operation: BbposUsbAdapter.DiscoverUsbReadersOperation
): suspend (UsbDevice) -> Flow<Pair<UsbDevice, ReaderInfo>> {
    override suspend fun invoke(usbDevice: UsbDevice):Flow<Pair<UsbDevice, ReaderInfo>> {
        return operation.getDeviceInfo(usbDevice)
    }
}
