/*
 * Turns a flow of USB readers into a flow of their devices by collecting upstream through
 * UsbReaderDeviceCollector, so readers without a device emit nothing.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.Reader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UsbReaderDeviceFlow(
    private val upstream: Flow<Reader.UsbReader>
): Flow<UsbDevice> {
    override suspend fun collect(collector: FlowCollector<UsbDevice>) {
        upstream.collect(UsbReaderDeviceCollector(collector))
    }
}
