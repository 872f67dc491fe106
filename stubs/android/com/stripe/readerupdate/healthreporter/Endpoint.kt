package com.stripe.readerupdate.healthreporter

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The update service a health report is about. */
enum class Endpoint { ARMADA, TMS }
