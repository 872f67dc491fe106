package com.stripe.stripeterminal

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class ReaderPlatformDeviceInfo(
    private val statusManager: com.stripe.stripeterminal.internal.common.TerminalStatusManager,
)