package com.stripe.core.stripeterminal.log

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class TraceFactory(
    private val clock: com.stripe.core.time.Clock,
    private val traceManager: com.stripe.core.stripeterminal.log.TraceManager,
)