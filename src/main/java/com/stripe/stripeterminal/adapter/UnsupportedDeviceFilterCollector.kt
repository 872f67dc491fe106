/*
 * Sits between an upstream of device and reader-info pairs and a downstream collector, checking
 * each pair's reader serial against the legacy adapter's unsupported device types before
 * forwarding.
 */
package com.stripe.stripeterminal.adapter

import com.stripe.core.hardware.status.ReaderInfo
import com.stripe.stripeterminal.external.models.DeviceType
import kotlinx.coroutines.flow.FlowCollector
import android.hardware.usb.UsbDevice

// Passes on only readers whose serial starts with none of the unsupported device types' prefixes.
class UnsupportedDeviceFilterCollector(
    private val downstream: FlowCollector<Pair<UsbDevice, ReaderInfo>>
) : FlowCollector<Pair<UsbDevice, ReaderInfo>> {

    override suspend fun emit(value: Pair<UsbDevice, ReaderInfo>) {
        val isUnsupported = BbposUsbAdapterLegacy.UNSUPPORTED_USB_DEVICE_TYPE.any { deviceType: DeviceType ->
            deviceType.serialPrefixes.any {
                // The prefix test is case-sensitive, and a null serial makes the comparison false,
                // so a reader without a serial counts as supported.
                value.second.serial?.startsWith(it, ignoreCase = false) == true
            }
        }
        // With a prefix of "ABC", the serial "ABC123" is dropped, while "abc123" and a null serial
        // are passed downstream.
        if (!isUnsupported) {
            downstream.emit(value)
        }
    }
}
