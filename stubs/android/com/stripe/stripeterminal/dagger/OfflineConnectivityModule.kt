package com.stripe.stripeterminal.dagger

import com.stripe.stripeterminal.connectivity.StripeConnectivityRepository
import com.stripe.stripeterminal.external.models.NetworkStatus
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class OfflineConnectivityModule {
    companion object {
        @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
        fun provideStripeNetworkStatusFlow(stripeConnectivityRepository: StripeConnectivityRepository): flow.StateFlow<NetworkStatus> =
            object : flow.StateFlow<NetworkStatus>, StateFlow<NetworkStatus> by stripeConnectivityRepository.networkStatusFlow() {}
    }
}
