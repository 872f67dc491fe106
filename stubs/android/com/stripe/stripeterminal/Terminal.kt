package com.stripe.stripeterminal

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class Terminal(
    private val proxyTerminalListener: com.stripe.stripeterminal.internal.common.callable.ProxyTerminalListener,
    private val terminalSession: com.stripe.stripeterminal.TerminalSession,
    private val tokenManager: com.stripe.stripeterminal.ConnectionTokenManager,
    private val proxyOfflineListener: com.stripe.stripeterminal.internal.common.callable.ProxyOfflineListener,
)