package com.stripe.readerupdate

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class TmsMonitor(
    private val updateController: com.stripe.core.hardware.updates.ReaderUpdateController,
    private val updateListener: com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener,
    private val scheduler: tr.Scheduler,
    private val deviceInfoRepository: com.stripe.core.device.DeviceInfoRepository,
)