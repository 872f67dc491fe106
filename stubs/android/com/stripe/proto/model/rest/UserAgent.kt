package com.stripe.proto.model.rest

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The SDK and device that the REST requests say they come from. */
data class UserAgent(val lang: String = "kotlin", val bindings_version: String = "", val os_version: String = "")
