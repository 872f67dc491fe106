/*
 * Supplies two Thread.UncaughtExceptionHandler implementations: one reports crashes through an
 * EventLogger, the other records them via a HealthLoggerBuilder and also takes a
 * NoisyExceptionFilter. Both providers return the same type, so the EventLogging and
 * HealthMetricLogging annotations tell them apart.
 */
package com.stripe.core.logging.dagger

import com.stripe.core.logging.EventLogger
import com.stripe.core.logging.EventLoggingUncaughtExceptionHandler
import com.stripe.core.logging.HealthLoggerBuilder
import com.stripe.core.logging.HealthMetricLoggingUncaughtExceptionHandler
import com.stripe.core.logging.NoisyExceptionFilter
import com.stripe.core.logging.NoisyExceptionFilterImpl

object CrashHandlingModule {

    @EventLogging
    fun provideEventLoggingUncaughtExceptionHandler(
        eventLogger: EventLogger
    ): Thread.UncaughtExceptionHandler = EventLoggingUncaughtExceptionHandler(eventLogger)

    @HealthMetricLogging
    fun provideHealthMetricLoggingUncaughtExceptionHandler(
        healthLoggerBuilder: HealthLoggerBuilder,
        noisyExceptionFilter: NoisyExceptionFilter
    ): Thread.UncaughtExceptionHandler =
        HealthMetricLoggingUncaughtExceptionHandler(healthLoggerBuilder, noisyExceptionFilter)

    /**
     * Creates the NoisyExceptionFilterImpl that the health-metric handler provider above takes as
     * its filter argument.
     */
    fun provideNoisyExceptionFilter() : NoisyExceptionFilter {
        return NoisyExceptionFilterImpl()
    }
}
