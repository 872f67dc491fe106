package com.stripe.readerupdate.healthreporter

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class UpdateEndToEndHealthReporter(
    private val healthLoggerBuilder: com.stripe.core.logging.HealthLoggerBuilder,
    private val endpoint: com.stripe.readerupdate.healthreporter.Endpoint,
)