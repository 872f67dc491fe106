package com.stripe.core.stripeterminal.log

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class DeviceRoleLogUploader(
    private val deviceUuid: String,
    private val role: String,
    private val gatorApi: com.stripe.proto.api.gator.GatorApi,
)