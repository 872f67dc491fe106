/*
 * Wraps the operation's disconnect call as a suspend function over a device paired with its
 * possibly null reader info, returning the flow disconnect produces.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.status.ReaderInfo
import kotlinx.coroutines.flow.Flow

internal class UsbDeviceDisconnector(private val operation: BbposUsbAdapter.DiscoverUsbReadersOperation):
    suspend (Pair<UsbDevice, ReaderInfo?>) -> Flow<Pair<UsbDevice, ReaderInfo?>> {
    override suspend fun invoke(value: Pair<UsbDevice, ReaderInfo?>): Flow<Pair<UsbDevice, ReaderInfo?>> {
        return operation.disconnect(value)
    }
}
