/*
 * Emits the given USB device once the reader status listener's connect observable fires, then
 * closes the channel. The handler is set up before USB is started on the device name, so an early
 * connect event can still reach it.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

internal suspend fun ProducerScope<UsbDevice>.connectUsbReader(
    legacy: BbposUsbAdapterLegacy,
    usbDevice: UsbDevice
) {
    val subscription = legacy.readerStatusListener
        .readerConnectObservable.k { reader ->
            trySendBlocking(usbDevice)
            close()
        }

    legacy.deviceController.startUsbWithDeviceName(usbDevice.deviceName)

    awaitClose { subscription.dispose() }
}
