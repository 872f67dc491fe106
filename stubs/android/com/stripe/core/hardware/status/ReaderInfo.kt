package com.stripe.core.hardware.status

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** What a reader reports about itself. */
data class ReaderInfo(
    val batteryLevel: Float? = null,
    val batteryPercentage: Int? = null,
    val configVersion: String? = null,
    val deviceSettingVersion: String? = null,
    val bootloaderVersion: String? = null,
    val emvKeyProfileId: String? = null,
    val firmwareVersion: String? = null,
    val hardwareVersion: String? = null,
    val macKeyProfileId: String? = null,
    val pinKeyProfileId: String? = null,
    val ksn: String? = null,
    val serialNumber: String? = null,
    val trackKeyProfileId: String? = null,
    val isSimulated: Boolean = false,
    val isCharging: Boolean = false,
    val rawData: Map<String, String> = emptyMap(),
) {
    val serial: String?
        get() = serialNumber
}
