package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.hardware.status.DisconnectCause
import java.util.Hashtable

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Why the reader is gone, from the BBPOS error that said so. */
internal fun disconnectCauseFromBbposError(error: BBDeviceController.Error): DisconnectCause = when (error) {
    BBDeviceController.Error.AUDIO_PERMISSION_DENIED, BBDeviceController.Error.FAIL_TO_START_AUDIO -> DisconnectCause.AUDIO
    BBDeviceController.Error.FAIL_TO_START_BT -> DisconnectCause.BLUETOOTH
    BBDeviceController.Error.FAIL_TO_START_SERIAL, BBDeviceController.Error.SERIAL_PERMISSION_DENIED -> DisconnectCause.SERIAL
    BBDeviceController.Error.USB_DEVICE_NOT_FOUND, BBDeviceController.Error.USB_DEVICE_PERMISSION_DENIED,
    BBDeviceController.Error.USB_NOT_SUPPORTED, BBDeviceController.Error.FAIL_TO_START_USB -> DisconnectCause.USB
    else -> DisconnectCause.COMM_LINK
}

/** The table as one log line. */
internal fun Hashtable<String, Any>?.toLogString(): String =
    this?.entries?.joinToString(", ", "{", "}") { "${it.key}=${it.value}" } ?: "null"
