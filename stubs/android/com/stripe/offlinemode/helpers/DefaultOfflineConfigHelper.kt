package com.stripe.offlinemode.helpers

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
internal class DefaultOfflineConfigHelper(
    private val featureFlagRepository: com.stripe.core.featureflag.FeatureFlagsRepository,
    private val settingsRepository: com.stripe.core.transaction.SettingsRepository,
    private val offlineRepository: com.stripe.offlinemode.OfflineRepository,
)