/*
 * Holds one connectivity callback and one request for internet-capable networks, for the caller to
 * register with ConnectivityManager. The callback forwards network availability and loss to the
 * two assignable lambdas, which do nothing while null.
 */
package app.net

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

object NetworkMonitor {
    var onConnectionLost: (() -> Unit)? = null
    var onConnectionAvailable: (() -> Unit)? = null

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            onConnectionAvailable?.invoke()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            onConnectionLost?.invoke()
        }
    }

    /**
     * Listing both transports matches a network that has either Wi-Fi or cellular.
     */
    val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()
}
