/*
 * Requests reader info and emits the USB device paired with that info through a producer scope.
 * The info subscription is made before getDeviceInfo is called and is disposed when the channel
 * closes; resumeWithDeviceInfo sends one pair and closes the scope.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.status.ReaderInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import util.sendValue

internal suspend fun ProducerScope<Pair<UsbDevice, ReaderInfo>>.awaitDeviceInfo(
    adapter: BbposUsbAdapter,
    usbDevice: UsbDevice
) {
    val subscription =
        adapter.readerStatusListener.readerInfoObservable.subscribe(
            UsbDeviceInfoConsumer(this, usbDevice)
        )
    adapter.deviceController.getDeviceInfo()
    this.awaitClose {
        subscription.dispose()
    }
}

internal fun resumeWithDeviceInfo(
    scope: ProducerScope<Pair<UsbDevice, ReaderInfo>>,
    device: UsbDevice,
    info: ReaderInfo,
) {
    scope.sendValue(device to info)
    // Closing right after the send lets awaitClose run and dispose the subscription, so later info
    // events are not forwarded.
    scope.close()
}
