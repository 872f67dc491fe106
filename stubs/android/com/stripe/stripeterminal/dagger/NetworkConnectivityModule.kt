package com.stripe.stripeterminal.dagger

import com.stripe.stripeterminal.connectivity.DefaultNetworkConnectivityRepository
import com.stripe.stripeterminal.connectivity.NetworkConnectivityRepository
import kotlinx.coroutines.flow.FlowCollector

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
internal class NetworkConnectivityModule {
    fun providesNetworkConnectivityRepository(
        defaultNetworkConnectivityRepository: DefaultNetworkConnectivityRepository,
    ): NetworkConnectivityRepository = defaultNetworkConnectivityRepository

    fun provideNetworkConnectivityFlow(networkConnectivityRepository: NetworkConnectivityRepository): flow.Flow<Boolean> =
        object : flow.Flow<Boolean> {
            override suspend fun collect(collector: FlowCollector<Boolean>) =
                networkConnectivityRepository.networkConnectivityState.collect(collector)
        }

    fun providesIsNetworkAvailable(networkConnectivityRepository: NetworkConnectivityRepository): Boolean =
        networkConnectivityRepository.hasNetwork()
}
