package com.stripe.core.hardware.reactive.management

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class ReaderManagementHandler(
    private val scheduler: scheduling.Scheduler,
    private val reactiveReaderManagementListener: com.stripe.core.hardware.reactive.management.ReactiveReaderManagementListener,
    private val readerManagementController: com.stripe.core.hardware.ReaderManagementController,
    private val healthLoggerBuilder: com.stripe.core.logging.HealthLoggerBuilder,
)