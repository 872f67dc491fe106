/*
 * Contract for scanning networks, connecting with a password or a saved configuration, and
 * managing saved configurations. Scan results, authentication outcome, busy state and saved
 * configurations are each exposed as a Flow.
 */
package com.stripe.core.connectivity

import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import kotlinx.coroutines.flow.Flow

interface WifiConnectionRepository {
    fun getWifiScanResultsFlow(): Flow<List<WifiScanResult>>
    /**
     * Emits nullable values, so collectors must handle null as well as a result.
     */
    fun getWifiAuthenticationResult(): Flow<WifiAuthenticationResult?>
    fun isWifiConnectionProcessing(): Flow<Boolean>
    fun scanForWifiNetworks()
    fun refreshWifiScanResults()
    fun connectToWifiNetworkWithWPASecurity(
        ssid: String,
        bssid: String,
        hiddenNetwork: Boolean
    )
    fun connectToWifiNetwork(wifiScanResult: WifiScanResult, password: String)
    fun connectToWifiNetwork(savedWifiConfiguration: WifiConfiguration)
    fun forgetWifiConfiguration(wifiConfiguration: WifiConfiguration)
    fun getSavedWifiConfigsFlow(): Flow<List<WifiConfiguration>>
    fun updateWifiConfiguration(configuration: WifiConfiguration)
    fun getWifiConfiguration(wifiSSID: WifiSSID): WifiConfiguration?
    fun transformScanResults(scanResults: List<ScanResult>): List<WifiScanResult>
}
