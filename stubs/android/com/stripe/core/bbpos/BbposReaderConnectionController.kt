package com.stripe.core.bbpos

import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.ReaderConnectionController

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Connects to a reader over the link its kind uses. */
class BbposReaderConnectionController(
    private val deviceController: BbposDeviceController,
    private val otaController: BbposDeviceOtaController,
) : ReaderConnectionController {
    override fun connect(reader: Reader) = when (reader) {
        is Reader.BluetoothReader -> deviceController.connectBT(reader.device)
        is Reader.UsbReader -> deviceController.startUsb()
        is Reader.SerialReader -> deviceController.startSerial()
    }

    override fun disconnect(reader: Reader) = when (reader) {
        is Reader.BluetoothReader -> deviceController.disconnectBT()
        is Reader.UsbReader -> deviceController.stopUsb()
        is Reader.SerialReader -> deviceController.disconnectSerial()
    }
}
