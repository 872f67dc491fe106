package com.stripe.core.logging.dagger

import com.stripe.core.logging.HealthMetricListener
import com.stripe.core.logging.HealthMetricListenersProvider

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
object HealthMetricListenersModule {
    fun provideHealthMetricListenersProvider(set: Set<HealthMetricListener>): HealthMetricListenersProvider =
        HealthMetricListenersProvider { set.toList() }
}
