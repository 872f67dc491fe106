/*
 * Unwraps each USB reader into its Android USB device and forwards it, silently dropping readers
 * whose device is null.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.Reader
import kotlinx.coroutines.flow.FlowCollector

class UsbReaderDeviceCollector(
    private val downstream: FlowCollector<UsbDevice>
) : FlowCollector<Reader.UsbReader> {
    override suspend fun emit(value: Reader.UsbReader) {
        value.device?.let {
            downstream.emit(it)
        }
    }
}
