/*
 * Turns a USB reader connection into a producer: it listens for the connect event, starts USB on
 * the named device, then emits that device once and closes.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import util.sendValue

/**
 *
 * This performs a [connection][BbposDeviceController] to the reader device.
 * */
internal suspend fun ProducerScope<UsbDevice>.connectUsbDevice(adapter: BbposUsbAdapter, usbDevice: UsbDevice) {
// connect
    val connectSubscription = adapter.readerStatusListener.readerConnectObservable.subscribe {
        sendValue(usbDevice)
        this.close()
    }
    // Subscribing before starting USB means a connect event raised during the start is not missed.
    adapter.deviceController.startUsbWithDeviceName(usbDevice.deviceName)
    this.awaitClose {
        // Disposing on close stops later connect events from sending into a closed channel.
        connectSubscription.dispose()
    }
}
