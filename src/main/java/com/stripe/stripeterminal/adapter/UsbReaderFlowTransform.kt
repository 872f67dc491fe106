/*
 * Filters a flow of device-and-info pairs, dropping readers whose serial number starts with any
 * prefix of an unsupported device type; filtering runs lazily on each collect.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.status.ReaderInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UsbReaderFlowTransform(
    private val upstream: Flow<Pair<UsbDevice, ReaderInfo>>
) : Flow<Pair<UsbDevice, ReaderInfo>> {

    override suspend fun collect(collector: FlowCollector<Pair<UsbDevice, ReaderInfo>>) {
        upstream.collect {
            val deviceInfo = it.second
            val serialNumber = deviceInfo.serial
            // A pair passes when no unsupported type has a matching prefix; a null serial matches
            // none, so it passes. With prefix X, serial X123 is dropped and Y123 kept.
            val isSupported = BbposUsbAdapter.UNSUPPORTED_USB_DEVICE_TYPE.none {
                it.serialPrefixes.any {
                    serialNumber != null && serialNumber.startsWith(it)
                }
            }
            if (isSupported) {
                collector.emit(it)
            }
        }
    }
}
