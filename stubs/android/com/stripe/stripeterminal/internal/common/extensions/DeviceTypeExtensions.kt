package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.DeviceType

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
object DeviceTypeExtensions {
    /** A mobile reader, connected over Bluetooth or USB. */
    fun isMposDevice(deviceType: DeviceType): Boolean = deviceType == DeviceType.WISEPAD_3

    fun isShopifyDevice(deviceType: DeviceType): Boolean = false
}
