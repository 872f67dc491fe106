package com.stripe.stripeterminal.external.models

import android.bluetooth.BluetoothDevice
import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.status.ReaderInfo

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class Reader(
    val deviceType: DeviceType,
    var location: Location? = null,
    val locationStatus: LocationStatus = LocationStatus.NOT_SET,
    val readerInfo: ReaderInfo? = null,
    val usbDevice: UsbDevice? = null,
    val bluetoothDevice: BluetoothDevice? = null,
    val ipAddress: String? = null,
    val baseUrl: String? = null,
) {
    val serialNumber: String?
        get() = readerInfo?.serial
    var id: String? = null
        private set
    var sessionToken: String? = null
        private set
    var availableUpdate: ReaderSoftwareUpdate? = null

    /** Registers the reader after the Stripe account activated it. */
    fun activate(readerId: String?, sessionToken: String?, location: Location?) {
        id = readerId
        this.sessionToken = sessionToken
        this.location = location
    }

    /** The reader runs [update] now, so it is no longer available. */
    fun update(update: ReaderSoftwareUpdate) {
        if (availableUpdate === update) availableUpdate = null
    }
}
