package com.stripe.stripeterminal.connectivity

import kotlinx.coroutines.flow.Flow

/**
 * Determines whether the Stripe network is reachable.
 */
interface StripeNetworkHealthChecker {
    /**
     * Synchronously determines whether the Stripe network is reachable
     */
    fun isNetworkHealthy(): Boolean

    /**
     * Returns a flow of repeated [isNetworkHealthy] checks. The current [StripeHealthCheckerState] determines
     * the emitted value and how long to wait before the next check.
     */
    val networkHealthStatusFlow: Flow<Boolean>

    /**
     * Restarts the health checks from [StripeHealthCheckerState.OFFLINE_STABLE].
     */
    fun forceNetworkHealthOffline()
}
