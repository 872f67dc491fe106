package com.stripe.core.hardware

import android.bluetooth.BluetoothDevice
import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.emv.CheckForCardBehavior

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A card reader as the hardware layer knows it. */
sealed class Reader {
    open val checkForCardBehavior: CheckForCardBehavior? = null

    sealed class BluetoothReader(val device: BluetoothDevice) : Reader() {
        class Chipper1xReader(device: BluetoothDevice) : BluetoothReader(device)

        class UnspecifiedBluetoothReader(device: BluetoothDevice) : BluetoothReader(device)

        companion object {
            fun fromBluetoothDevice(device: BluetoothDevice): BluetoothReader =
                fromBluetoothDeviceOrNull(device) ?: UnspecifiedBluetoothReader(device)

            /** The reader of a device whose name tells a known model; null for any other device. */
            @Suppress("MissingPermission")
            fun fromBluetoothDeviceOrNull(device: BluetoothDevice): BluetoothReader? =
                if (device.name?.startsWith("CHB") == true) Chipper1xReader(device) else null
        }
    }

    object SerialReader : Reader()

    open class UsbReader(val device: UsbDevice?) : Reader() {
        object UnspecifiedUsbReader : UsbReader(null)
    }
}
