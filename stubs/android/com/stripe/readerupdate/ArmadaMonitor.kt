package com.stripe.readerupdate

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class ArmadaMonitor(
    private val updateClient: com.stripe.readerupdate.UpdateClient,
    private val deviceInfoRepository: com.stripe.core.device.DeviceInfoRepository,
    private val readerProvider: us.Provider<com.stripe.core.hardware.Reader>,
    private val configurationHandler: com.stripe.core.hardware.reactive.emv.ConfigurationHandler,
)