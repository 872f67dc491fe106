package com.stripe.core.logging.dagger

import com.stripe.core.logging.HealthMetricListenersProvider

/**
 * Provides a [HealthMetricListenersProvider] that always returns an empty list
 */
object EmptyHealthMetricsListenerModule {

    /**
     * Having no listeners means health metrics are produced but nothing is notified of them.
     */
    fun provideHealthMetricListenersProvider(): HealthMetricListenersProvider =
        HealthMetricListenersProvider { emptyList() }
}
