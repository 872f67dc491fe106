package com.stripe.readerupdate

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class BbposApplicator(
    private val io: aw.CoroutineDispatcher,
    private val scheduler: tr.Scheduler,
    private val readerProvider: us.Provider<com.stripe.core.hardware.Reader>,
    private val updateListener: com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener,
    private val statusListener: com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener,
    private val configurationHandler: com.stripe.core.hardware.reactive.emv.ConfigurationHandler,
    private val updateController: com.stripe.core.hardware.updates.ReaderUpdateController,
    private val readerConnectionController: com.stripe.core.hardware.ReaderConnectionController,
    private val deviceInfoRepository: com.stripe.core.device.DeviceInfoRepository,
)