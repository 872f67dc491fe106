package com.stripe.offlinemode.forwarding

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class DefaultOfflineForwardingApiClient(
    private val offlinePaymentService: com.stripe.offlinemode.forwarding.OfflinePaymentService,
    private val offlineConnectionService: com.stripe.offlinemode.forwarding.OfflineConnectionService,
    private val connectionTokenProvider: com.stripe.stripeterminal.external.callable.ConnectionTokenProvider,
    private val offlineForwardingDelayCalculator: com.stripe.offlinemode.forwarding.OfflineForwardingDelayCalculator,
)