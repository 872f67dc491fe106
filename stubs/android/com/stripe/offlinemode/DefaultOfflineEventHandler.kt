package com.stripe.offlinemode

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
internal class DefaultOfflineEventHandler(
    private val clock: com.stripe.core.time.Clock,
    private val offlineRepository: com.stripe.offlinemode.OfflineRepository,
    private val offlineIdGenerator: com.stripe.offlinemode.OfflineIdGenerator,
    private val coroutineDispatcher: aw.d0_2,
    private val activeReaderConfigListener: com.stripe.core.device.ActiveReaderConfigListener,
    private val offlineApiLevelChecker: com.stripe.offlinemode.helpers.OfflineApiLevelChecker,
    private val posInfoFactory: com.stripe.stripeterminal.internal.common.api.PosInfoFactory,
    private val offlineForwardingManager: com.stripe.offlinemode.forwarding.OfflineForwardingManager,
    private val flow: dw.s1_2<com.stripe.stripeterminal.external.models.NetworkStatus>,
)