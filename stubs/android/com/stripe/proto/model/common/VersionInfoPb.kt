package com.stripe.proto.model.common

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
data class VersionInfoPb(val client: ClientType, val version: String) {
    enum class ClientType { ANDROID_SDK, RN_ANDROID_SDK, ANDROID_HANDOFF_APP }
}
