package com.stripe.core.connectivity.dagger

import android.content.Context
import android.net.wifi.WifiManager
import com.stripe.core.connectivity.DefaultWifiConnectionRepository
import com.stripe.core.connectivity.SignalStrength
import com.stripe.core.connectivity.WifiConfigurationStore
import com.stripe.core.connectivity.WifiConnectionRepository
import com.stripe.core.stripeterminal.log.Log
import kotlinx.coroutines.CoroutineDispatcher

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
object ConnectivityModule {
    @Suppress("DEPRECATION")
    @JvmName("providesWifiConnectionRepository\$connectivity_release")
    fun providesWifiConnectionRepository(
        context: Context,
        wifiManager: WifiManager,
        wifiConfigurationStore: WifiConfigurationStore,
        coroutineDispatcher: CoroutineDispatcher,
    ): WifiConnectionRepository =
        DefaultWifiConnectionRepository(
            context,
            wifiManager,
            wifiConfigurationStore,
            coroutineDispatcher,
            { rssi -> SignalStrength(WifiManager.calculateSignalLevel(rssi, 5)) },
            Log.getLogger(DefaultWifiConnectionRepository::class.java),
        )
}
