package com.stripe.stripeterminal.internal.common.api

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
internal class ApiRequestFactory(
    private val posInfoFactory: com.stripe.stripeterminal.internal.common.api.PosInfoFactory,
    private val locationHandler: com.stripe.stripeterminal.internal.common.LocationHandler,
    private val statusManager: com.stripe.stripeterminal.internal.common.TerminalStatusManager,
)