package com.stripe.stripeterminal.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.stripe.core.dagger.IO
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Implementation of a [NetworkConnectivityRepository] that listens for network changes and
 * notifies as either being connected or disconnected from [networkConnectivityState].
 *
 * In addition to `onAvailable`, a combination of onLost and onUnavailable is also used so
 * that [networkConnectivityState] provides an [asynchronous value][StateFlow] representing
 * network connectivity.
 *
 * **Note** that this implementation assumes that a network is available as long as at least one
 * network is available by holding a reference to all available Networks `onAvailable`.
 *
 * @param connectivityManager responsible for answering queries about network connectivity
 * @param dispatcher used to stateIn in the repository's lifecycle (cancellation)
 */
class DefaultNetworkConnectivityRepository(
    internal val connectivityManager: ConnectivityManager,
    @IO private val dispatcher: CoroutineDispatcher
) : NetworkConnectivityRepository {
    /**
     * Starts as false and becomes true only once a matching network reports onAvailable, since
     * stateIn shares eagerly from construction.
     */
    override val networkConnectivityState: StateFlow<Boolean> = callbackFlow {
        // Tracks every network reported as available so connectivity is only lost once all are gone.
        val availableNetworks: MutableSet<Network> = mutableSetOf()
        // Callbacks run on a ConnectivityManager thread; trySend is used because it does not
        // suspend there.
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // A set, so the same network reported twice counts once; with Wi-Fi and cellular
                // both up, losing one still leaves true.
                availableNetworks.add(network)
                trySend(availableNetworks.isNotEmpty())
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                availableNetworks.remove(network)
                trySend(availableNetworks.isNotEmpty())
            }

            // Called when no matching network can be found, so false is sent without touching the
            // tracked set.
            override fun onUnavailable() {
                super.onUnavailable()
                trySend(false)
            }
        }

        // A network matches if it has any one of these transports and the internet capability.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkCallback
        )
        // Unregisters the callback when the flow is cancelled, along with the scope built on
        // dispatcher.
        awaitClose { connectivityManager.unregisterNetworkCallback(networkCallback) }
    }.stateIn(CoroutineScope(dispatcher), SharingStarted.Eagerly, false)
}
