/*
 * Wraps an upstream flow of device and reader-info pairs so that each value goes through the
 * unsupported-device filter before the caller's collector sees it.
 */
package com.stripe.stripeterminal.adapter

import com.stripe.core.hardware.status.ReaderInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import android.hardware.usb.UsbDevice

class UnsupportedDeviceFilterFlow(private val upstream: Flow<Pair<UsbDevice, ReaderInfo>>) :
    Flow<Pair<UsbDevice, ReaderInfo>> {
    override suspend fun collect(collector: FlowCollector<Pair<UsbDevice, ReaderInfo>>) {
        // A new filter collector is made on each collect call.
        upstream.collect(UnsupportedDeviceFilterCollector(collector))
    }
}
