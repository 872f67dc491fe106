/*
 * Turns a flow of USB readers into a flow of their USB devices by collecting upstream through the
 * unwrapping collector, which skips readers without a device.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.Reader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UsbReaderDeviceFlow(
    private val upstream: Flow<Reader.UsbReader>
) : Flow<UsbDevice> {
    override suspend fun collect(collector: FlowCollector<UsbDevice>) {
        upstream.collect(UsbReaderDeviceCollector(collector))
    }
}
