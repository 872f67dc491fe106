package com.stripe.stripeterminal.makers

import com.stripe.stripeterminal.external.models.DeviceType

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
object DeviceTypeMaker {
    /** The type of the reader with this serial number, by its prefix. */
    fun fromSerial(serial: String): DeviceType =
        DeviceType.entries.firstOrNull { type -> type.serialPrefixes.any { serial.startsWith(it) } } ?: DeviceType.UNKNOWN
}
