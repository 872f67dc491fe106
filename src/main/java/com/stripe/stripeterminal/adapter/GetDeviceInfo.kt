/*
 * Asks the controller for device info and emits it paired with the given USB device, closing the
 * channel after the first info event.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.status.ReaderInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

internal suspend fun ProducerScope<Pair<UsbDevice, ReaderInfo>>.getDeviceInfo(
    legacy: BbposUsbAdapterLegacy,
    usbDevice: UsbDevice
) {
    val subscription = legacy.readerStatusListener.readerInfoObservable.k { deviceInfo ->
        trySendBlocking(usbDevice to deviceInfo)
        close()
    }

    // The request is sent after the handler is set up, and awaitClose disposes that subscription
    // on close or cancellation.
    legacy.deviceController.getDeviceInfo()

    awaitClose { subscription.dispose() }
}
