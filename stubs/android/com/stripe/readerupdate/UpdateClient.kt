package com.stripe.readerupdate

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class UpdateClient(
    private val armadaApi: com.stripe.proto.api.armada.ArmadaApi,
    private val okHttpClient: qw.OkHttpClient,
    private val deviceInfoRepository: com.stripe.core.device.DeviceInfoRepository,
    private val featureFlagRepository: com.stripe.core.featureflag.FeatureFlagsRepository,
    private val settingsRepository: com.stripe.core.transaction.SettingsRepository,
    private val activeReaderConfigRepository: com.stripe.core.device.ActiveReaderConfigListener,
)