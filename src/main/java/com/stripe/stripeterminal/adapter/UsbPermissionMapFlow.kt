/*
 * Builds a flow that, when collected, runs every upstream USB device through the
 * permission-mapping collector; nothing is checked until collect is called.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.stripeterminal.adapter.BbposUsbAdapterLegacy.DiscoverUsbReadersOperation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UsbPermissionMapFlow(
    private val upstream: Flow<UsbDevice>,
    private val operation: DiscoverUsbReadersOperation
) : Flow<UsbDevice> {
    override suspend fun collect(collector: FlowCollector<UsbDevice>) {
        // The same operation is passed to the collector made on each collect call.
        upstream.collect(UsbPermissionMapCollector(collector, operation))
    }
}
