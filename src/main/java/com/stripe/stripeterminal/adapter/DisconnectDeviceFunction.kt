/*
 * Exposes the discovery operation's disconnect call as a suspend function over a device and
 * reader-info pair, returning a flow of such pairs.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.status.ReaderInfo
import com.stripe.stripeterminal.adapter.BbposUsbAdapterLegacy.DiscoverUsbReadersOperation
import kotlinx.coroutines.flow.Flow

internal class DisconnectDeviceFunction(private val operation: DiscoverUsbReadersOperation) :
    suspend (Pair<UsbDevice, ReaderInfo>) -> Flow<Pair<UsbDevice, ReaderInfo>> {
    /**
     * The pair is handed over whole, so the reader info travels with the device into the
     * disconnect call.
     */
    override suspend fun invoke(pair: Pair<UsbDevice, ReaderInfo>): Flow<Pair<UsbDevice, ReaderInfo>> =
        operation.disconnect(pair)
}
