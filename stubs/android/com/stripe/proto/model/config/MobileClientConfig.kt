package com.stripe.proto.model.config

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The reader's settings as the update service sends them. */
class MobileClientConfig
