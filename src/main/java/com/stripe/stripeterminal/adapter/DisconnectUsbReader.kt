/*
 * Stops USB and emits the given device-and-info pair once the disconnect observable fires, then
 * closes the channel.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.status.ReaderInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

internal suspend fun ProducerScope<Pair<UsbDevice, ReaderInfo>>.disconnectUsbReader(
    legacy: BbposUsbAdapterLegacy,
    usbDeviceWithDeviceInfo: Pair<UsbDevice, ReaderInfo>
) {
    // The usual disconnect handler is removed during this deliberate stop. It is registered again
    // in awaitClose, whether the channel closed normally or was cancelled.
    legacy.removeReaderDisconnectHandler()

    val subscription = legacy.readerStatusListener
        .readerDisconnectObservable.k { reader ->
            trySendBlocking(usbDeviceWithDeviceInfo)
            close()
        }

    legacy.deviceController.stopUsb()

    awaitClose {
        subscription.dispose()
        legacy.registerReaderDisconnectHandler()
    }
}
