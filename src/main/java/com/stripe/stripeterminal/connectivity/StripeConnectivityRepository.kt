/*
 * Publishes NetworkStatus as a StateFlow and lets callers report going offline through
 * notifyOffline.
 */
package com.stripe.stripeterminal.connectivity

import com.stripe.stripeterminal.external.models.NetworkStatus

import kotlinx.coroutines.flow.StateFlow

interface StripeConnectivityRepository {

    fun networkStatusFlow(): StateFlow<NetworkStatus>

    fun notifyOffline()
}
