package com.stripe.offlinemode.forwarding

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
internal class DefaultOfflineForwardingManager(
    private val apiClient: com.stripe.offlinemode.forwarding.OfflineForwardingApiClient,
    private val offlineRepository: com.stripe.offlinemode.OfflineRepository,
    private val networkConnectivityFlow: kotlinx.coroutines.flow.Flow<Boolean>,
    private val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    private val listener: com.stripe.stripeterminal.external.callable.OfflineListener,
    private val networkStatusProvider: javax.inject.Provider<com.stripe.stripeterminal.external.models.NetworkStatus>,
    private val offlineConfigHelper: com.stripe.offlinemode.helpers.OfflineConfigHelper,
    private val offlineForwardingDelayCalculator: com.stripe.offlinemode.forwarding.OfflineForwardingDelayCalculator,
)