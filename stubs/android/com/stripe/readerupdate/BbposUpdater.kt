package com.stripe.readerupdate

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class BbposUpdater(
    private val monitor: com.stripe.readerupdate.ArmadaMonitor,
    private val ingester: com.stripe.readerupdate.ArmadaIngester,
    private val applicator: com.stripe.readerupdate.BbposApplicator,
    private val endToEndHealthReporter: com.stripe.readerupdate.healthreporter.UpdateEndToEndHealthReporter,
    private val stepHealthReporter: com.stripe.readerupdate.healthreporter.UpdateStepHealthReporter,
    private val installHealthReporter: com.stripe.readerupdate.healthreporter.ProgressStatusInstallHealthReporter,
)