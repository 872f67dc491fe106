package com.stripe.proto.api.sdk

import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.proto.model.sdk.PosHardwareInfo
import com.stripe.proto.model.sdk.PosSoftwareInfo

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
data class ActivateTerminalRequest(
    val connectionToken: String,
    val deviceUuid: String,
    val hardwareInfo: PosHardwareInfo,
    val softwareInfo: PosSoftwareInfo,
    val failIfInUse: Boolean,
    val versionInfo: VersionInfoPb?,
)
