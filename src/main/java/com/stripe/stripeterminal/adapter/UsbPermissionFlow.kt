/*
 * Flow of USB devices that collects its upstream only when itself collected, routing every
 * upstream device through UsbPermissionCollector before the caller's collector sees it.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UsbPermissionFlow(
    private val upstream: Flow<UsbDevice>,
    private val operation: BbposUsbAdapter.DiscoverUsbReadersOperation
): Flow<UsbDevice> {
    override suspend fun collect(collector: FlowCollector<UsbDevice>) {
        upstream.collect(UsbPermissionCollector(collector, operation))
    }
}
