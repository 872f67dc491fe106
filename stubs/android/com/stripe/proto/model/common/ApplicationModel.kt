package com.stripe.proto.model.common

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
data class ApplicationModel(val application_id: String = "", val version: String = "")
