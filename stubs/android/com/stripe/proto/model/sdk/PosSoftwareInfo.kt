package com.stripe.proto.model.sdk

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
data class PosSoftwareInfo(
    val androidVersion: String,
    val androidVersionName: String,
    val androidPackageVersionName: String,
    val sdkVersionName: String,
)
