/*
 * Adapts the discovery operation's device-info lookup to a suspend function type, turning one USB
 * device into a flow of pairs of that device with its reader info.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.status.ReaderInfo
import com.stripe.stripeterminal.adapter.BbposUsbAdapterLegacy.DiscoverUsbReadersOperation
import kotlinx.coroutines.flow.Flow

internal class DeviceInfoFunction(private val operation: DiscoverUsbReadersOperation) :
    suspend (UsbDevice) -> Flow<Pair<UsbDevice, ReaderInfo>> {
    override suspend fun invoke(device: UsbDevice): Flow<Pair<UsbDevice, ReaderInfo>> =
        operation.getDeviceInfo(device)
}
