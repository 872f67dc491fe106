package com.stripe.stripeterminal.internal.common.crpc

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class RemoteReaderRequestContextProvider(
    private val appInfo: com.stripe.stripeterminal.internal.models.ApplicationInformation,
    private val terminalStatusManager: com.stripe.stripeterminal.internal.common.TerminalStatusManager,
)