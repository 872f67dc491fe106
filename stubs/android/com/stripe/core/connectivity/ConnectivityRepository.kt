package com.stripe.core.connectivity

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
import kotlinx.coroutines.flow.Flow

interface ConnectivityRepository {
    val wifiConnectionFlow: Flow<WifiConnection>
    val ethernetConnectionFlow: Flow<EthernetConnection>
    val wifiMacAddress: String

    fun getNetworkLinkPropertiesFlow(type: ConnectivityType): Flow<NetworkLinkProperties?>
}
