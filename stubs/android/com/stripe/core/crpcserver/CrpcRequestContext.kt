package com.stripe.core.crpcserver

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Who made a call to a service of this device. */
data class CrpcRequestContext(val callerPackage: String?)
