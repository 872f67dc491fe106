/*
 * Runtime-retained annotation marking the handler that records crashes as health metrics.
 */
package com.stripe.core.logging.dagger

@Retention(AnnotationRetention.RUNTIME)
annotation class HealthMetricLogging
