package com.stripe.stripeterminal.resourcerepository

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class RemoteReaderResourceRepository(
    private val proxyReaderController: com.stripe.stripeterminal.remotereadercontrollers.ProxyRemoteReaderController,
    private val terminalStatusManager: com.stripe.stripeterminal.internal.common.TerminalStatusManager,
)