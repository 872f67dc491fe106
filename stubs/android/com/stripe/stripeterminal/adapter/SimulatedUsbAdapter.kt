package com.stripe.stripeterminal.adapter

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class SimulatedUsbAdapter(
    private val clock: com.stripe.core.time.Clock,
    private val coroutineDispatcher: aw.d0_2,
    private val terminalStatusManager: com.stripe.stripeterminal.internal.common.TerminalStatusManager,
    private val apiClient: com.stripe.stripeterminal.api.ApiClient,
    private val applicationInformation: com.stripe.stripeterminal.internal.models.ApplicationInformation,
)