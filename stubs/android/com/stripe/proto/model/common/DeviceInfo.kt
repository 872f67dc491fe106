package com.stripe.proto.model.common

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
data class DeviceInfo(
    val deviceClass: DeviceClass,
    val id: String,
    val application: ApplicationModel? = null,
    val manufacturerModel: HardwareModel? = null,
    val sdkModel: String = "",
    val sdkVersion: String = "",
) {
    enum class DeviceClass { POS }
}
