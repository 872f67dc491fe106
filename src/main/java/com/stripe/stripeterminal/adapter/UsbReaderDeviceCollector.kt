/*
 * Collector that forwards each reader's USB device downstream, skipping readers whose device is
 * null.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.Reader
import kotlinx.coroutines.flow.FlowCollector

internal class UsbReaderDeviceCollector<T>(
    private val collector: FlowCollector<UsbDevice>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be Reader.UsbReader, or this cast throws.
        val reader = (value as Reader.UsbReader).device
        reader?.let { collector.emit(it) }
    }
}
