package com.stripe.readerupdate.dagger

import com.stripe.core.logging.HealthLoggerBuilder
import com.stripe.readerupdate.healthreporter.Endpoint
import com.stripe.readerupdate.healthreporter.UpdateEndToEndHealthReporter
import com.stripe.readerupdate.healthreporter.UpdateStepHealthReporter

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class HealthReporterModule {
    fun provideArmadaUpdateEndToEndHealthReporter(healthLoggerBuilder: HealthLoggerBuilder) =
        UpdateEndToEndHealthReporter(healthLoggerBuilder, Endpoint.ARMADA)

    fun provideArmadaUpdateStepHealthReporter(healthLoggerBuilder: HealthLoggerBuilder) =
        UpdateStepHealthReporter(healthLoggerBuilder, Endpoint.ARMADA)

    fun provideTMSUpdateEndToEndHealthReporter(healthLoggerBuilder: HealthLoggerBuilder) =
        UpdateEndToEndHealthReporter(healthLoggerBuilder, Endpoint.TMS)

    fun provideTMSUpdateStepHealthReporter(healthLoggerBuilder: HealthLoggerBuilder) =
        UpdateStepHealthReporter(healthLoggerBuilder, Endpoint.TMS)
}
