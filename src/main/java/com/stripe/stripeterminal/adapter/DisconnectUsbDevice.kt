/*
 * Stops USB on the reader and, once the disconnect event arrives, emits the given device-and-info
 * pair and closes. The usual disconnect handler is removed meanwhile and registered again on
 * close.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.status.ReaderInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import util.sendValue

internal suspend fun ProducerScope<Pair<UsbDevice, ReaderInfo>>.disconnectUsbDevice(
    adapter: BbposUsbAdapter,
    usbDeviceWithDeviceInfo: Pair<UsbDevice, ReaderInfo>
) {
    // Removed before stopUsb so the usual disconnect handler does not also react to this requested
    // stop.
    adapter.removeReaderDisconnectHandler()

    val subscription = adapter.readerStatusListener.readerDisconnectObservable.subscribe { cause ->
        sendValue(usbDeviceWithDeviceInfo)
        close()
    }
    adapter.deviceController.stopUsb()

    awaitClose {
        subscription.dispose()
        // Runs on every close, including cancellation, so the handler is restored however the wait
        // ends.
        adapter.registerReaderDisconnectHandler()
    }
}
