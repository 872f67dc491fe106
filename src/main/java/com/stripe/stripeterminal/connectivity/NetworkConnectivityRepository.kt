/*
 * Exposes connectivity as a StateFlow; hasNetwork reads its current value without suspending.
 */
package com.stripe.stripeterminal.connectivity

import kotlinx.coroutines.flow.StateFlow

internal interface NetworkConnectivityRepository {
    val networkConnectivityState: StateFlow<Boolean>

    fun hasNetwork(): Boolean = networkConnectivityState.value
}
