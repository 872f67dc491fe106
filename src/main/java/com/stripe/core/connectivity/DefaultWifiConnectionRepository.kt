/*
 * Manages Wi-Fi scanning, connecting and saved networks by wrapping WifiManager and a
 * WifiConfigurationStore. Each connect call builds a WifiConfiguration, remembers it as
 * in-process, and sets the processing and authentication state flows. A broadcast receiver for
 * supplicant state changes then updates those same flows. Collectors started in init save the
 * remembered configuration when authentication succeeds and drop it once processing ends. Scans
 * are retried on a background dispatcher with only the latest scan job kept, and raw scan results
 * are reduced to one sorted entry per SSID.
 */
package com.stripe.core.connectivity

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import androidx.annotation.VisibleForTesting
import com.stripe.core.strings.surroundInDoubleQuotes
import com.stripe.core.stripeterminal.log.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

internal class DefaultWifiConnectionRepository(
    context: Context,
    private val wifiManager: WifiManager,
    private val wifiConfigurationStore: WifiConfigurationStore,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val signalConvertor: (Int) -> SignalStrength,
    private val logger: Log
) : WifiConnectionRepository {

    // WiFi scan properties
    private val _scanJob: AtomicReference<Job?> = AtomicReference<Job?>(null)
    /**
     * Holds the latest condensed scan list. It starts empty, so collectors see an empty list until
     * refreshWifiScanResults runs.
     */
    private val _wifiScanResultsFlow = MutableStateFlow<List<WifiScanResult>>(listOf())
    private val wifiScanResultsFlow: Flow<List<WifiScanResult>> = _wifiScanResultsFlow

    // WiFi connection properties
    private val _isWifiConnectionProcessing = MutableStateFlow(false)
    private val isWifiConnectionProcessing: StateFlow<Boolean> =
        _isWifiConnectionProcessing.asStateFlow()
    /**
     * Reset to None at the start of each connection attempt, then written by the broadcast
     * receiver as the supplicant state changes.
     */
    private val _wifiAuthenticationResult = MutableStateFlow(WifiAuthenticationResult.None)
    private val wifiAuthenticationResult: StateFlow<WifiAuthenticationResult> =
        _wifiAuthenticationResult.asStateFlow()

    // WiFi saved network properties
    private val savedWifiConfigsFlow = wifiConfigurationStore.configuredNetworksFlow

    // While connecting to a WiFi network, hold an instance of a WifiConfiguration
    // so that it can be saved if the connection succeeds.
    private var _inProcessWifiConfig: WifiConfiguration? = null

    // Monitors WiFi supplicant state changes and updates the connection processing and
    // authentication result flows.
    @VisibleForTesting
    internal val wifiStateBroadcastReceiver: WifiStateBroadcastReceiver

    init {
        // Save a WiFi network after it successfully connects
        getWifiAuthenticationResult().onEach { wifiAuthenticationResult ->
            if (wifiAuthenticationResult == WifiAuthenticationResult.Success) {
                // Only the WPA and scan-result connect paths set this. A direct
                // connectToWifiNetwork(WifiConfiguration) call leaves the field as it was, which
                // is null once the previous attempt stopped processing.
                _inProcessWifiConfig?.let {
                    wifiConfigurationStore.saveWifiConfiguration(it)
                }
            }
        }.launchIn(CoroutineScope(coroutineDispatcher))

        // Drop the in-process configuration once processing has ended
        isWifiConnectionProcessing().onEach { isProcessing ->
            if (!isProcessing) {
                // This also runs on the initial false value, so it only has an effect after an
                // attempt has set processing to true and back to false.
                _inProcessWifiConfig = null
            }
        }.launchIn(CoroutineScope(coroutineDispatcher))

        // Set up the WiFi state broadcast receiver and monitor for network authentication and
        // connection status events.
        wifiStateBroadcastReceiver = WifiStateBroadcastReceiver(
            _isWifiConnectionProcessing,
            _wifiAuthenticationResult,
            logger
        )
        // The receiver writes into the same mutable flows this class exposes, so supplicant events
        // drive isWifiConnectionProcessing and getWifiAuthenticationResult directly.
        context.registerReceiver(
            wifiStateBroadcastReceiver,
            IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
        )
    }

    override fun connectToWifiNetworkWithWPASecurity(
        networkName: String,
        password: String,
        isPasswordEncrypted: Boolean
    ) {
        val wifiConfiguration = WifiConfigurationUtilities.wifiConfigFromSSIDAndPassword(
            networkName,
            password,
            isPasswordEncrypted
        )
        // Stored before connecting so that the init collector can save it once authentication
        // reports Success.
        _inProcessWifiConfig = wifiConfiguration
        connectToWifiNetwork(wifiConfiguration)
    }

    override fun connectToWifiNetwork(wifiScanResult: WifiScanResult, password: String) {
        // Networks with UNSUPPORTED security are ignored without an error or any state change, so
        // processing stays false.
        if (wifiScanResult.security != WifiSecurity.UNSUPPORTED) {
            connectToSupportedWifiNetwork(wifiScanResult, password)
        }
    }

    private fun connectToSupportedWifiNetwork(wifiScanResult: WifiScanResult, networkPassword: String) {
        val wifiConfiguration = WifiConfigurationUtilities.wifiConfigFromWifiScanResult(
            wifiScanResult,
            networkPassword
        )
        _inProcessWifiConfig = wifiConfiguration
        connectToWifiNetwork(wifiConfiguration)
    }

    override fun connectToWifiNetwork(wifiConfiguration: WifiConfiguration) {
        _isWifiConnectionProcessing.value = true
        // StateFlow skips values equal to the current one. Without this reset, a Success following
        // an earlier Success would not emit, and the new configuration would not be saved.
        _wifiAuthenticationResult.value = WifiAuthenticationResult.None
        WifiConfigurationUtilities.connectToNetwork(wifiManager, wifiConfiguration)
    }

    override fun forgetWifiConfiguration(wifiConfiguration: WifiConfiguration) {
        // Removes the network from the system first and then from the local store, off the
        // caller's thread. The call returns before either step finishes.
        CoroutineScope(coroutineDispatcher).launch {
            WifiConfigurationUtilities.forgetWifiConfiguration(wifiManager, wifiConfiguration)
            wifiConfigurationStore.forgetWifiConfiguration(wifiConfiguration)
        }
    }

    override fun getWifiConfiguration(wifiSSID: WifiSSID): WifiConfiguration? =
        wifiConfigurationStore.getWifiConfiguration(wifiSSID)

    override fun getWifiScanResultsFlow(): Flow<List<WifiScanResult>> = wifiScanResultsFlow

    override fun refreshWifiScanResults() {
        // Reads the results the system already holds from its last scan and does not start a new
        // one; scanForWifiNetworks is what requests a fresh scan.
        CoroutineScope(coroutineDispatcher).launch {
            @SuppressLint("MissingPermission")
            val scanResults = wifiManager.scanResults

            _wifiScanResultsFlow.value = transformScanResults(scanResults)
        }
    }

    override fun scanForWifiNetworks() {
        val newScanJob = CoroutineScope(coroutineDispatcher).launch {
            var scanSuccessful = false
            var numAttempts = 0
            try {
                // numAttempts is incremented before the limit check, so if all five attempts fail
                // the loop exits with it at 6, hence the numAttempts - 1 in the failure log. The
                // delay also follows a successful attempt, so even a first-try success logs after
                // one second.
                while (!scanSuccessful && ++numAttempts <= NUM_WIFI_SCAN_ATTEMPTS) {
                    @SuppressLint("MissingPermission")
                    scanSuccessful = wifiManager.startScan()

                    // Delay inbetween scan attempts
                    delay(WIFI_SCAN_ATTEMPT_DELAY)
                }

                if (scanSuccessful) {
                    logger.d("Successfully started WiFi scan after $numAttempts attempt(s)")
                } else {
                    logger.d("Aborted WiFi scan after ${numAttempts - 1} failed attempts")
                }

                // Skipped when the job is cancelled, because delay throws CancellationException
                // before this line is reached.
                _scanJob.set(null)
            } catch (e: CancellationException) {
                logger.w(e, "Existing WiFi scan cancelled.")
            }
        }
        // Stores the new job and cancels whichever job was stored before, so a repeated call
        // restarts the retry loop instead of running two loops at once.
        _scanJob.getAndSet(newScanJob)?.cancel()
    }

    /**
     * Transform the WifiManager scan result to a more consolidated result set:
     *  - Filter out hidden network names
     *  - Keep one item per SSID because there can be multiple hits on the same networks
     *  - Sort by network signal strength level, then by SSID
     */
    override fun transformScanResults(scanResults: List<ScanResult>): List<WifiScanResult> {
        // associateBy keeps the last entry per SSID, and after the ascending sort that entry is
        // the strongest. Example: A at level 1, B at 2 and A at 3 sort to A1, B2, A3, and
        // associateBy leaves A3 and B2.
        val resultsBySignalLevel = scanResults
            .filter { !it.SSID.isBlank() }
            .map {
                WifiScanResult(
                    ssid = WifiSSID(it.SSID.surroundInDoubleQuotes()),
                    security = WifiSecurity.fromCapabilities(it.capabilities),
                    signalStrength = signalConvertor(it.level)
                )
            }
            .sortedBy { it.signalStrength.level }
            .associateBy { it.ssid.value }
            .values
            .groupBy { it.signalStrength.level }
        // Levels are sorted ascending, so the weakest networks come first, and entries within a
        // level are ordered by quoted SSID. Continuing the example, the result is B (level 2)
        // followed by A (level 3).
        return resultsBySignalLevel.keys
            .sorted()
            .flatMap { signalLevel ->
                resultsBySignalLevel[signalLevel]?.sortedBy { it.ssid.value } ?: emptyList()
            }
    }

    override fun updateWifiConfiguration(wifiConfiguration: WifiConfiguration) {
        // Delegates only to the store, unlike forgetWifiConfiguration, which also removes the
        // network through WifiManager.
        wifiConfigurationStore.saveWifiConfiguration(wifiConfiguration)
    }

    override fun getSavedWifiConfigsFlow(): StateFlow<List<WifiConfiguration>> = savedWifiConfigsFlow

    override fun getWifiAuthenticationResult(): StateFlow<WifiAuthenticationResult> {
        return wifiAuthenticationResult
    }

    override fun isWifiConnectionProcessing(): StateFlow<Boolean> {
        return isWifiConnectionProcessing
    }

    companion object {
        /**
         * Together these bound one scan request to at most five startScan calls, spread over about
         * five seconds of delay.
         */
        private const val WIFI_SCAN_ATTEMPT_DELAY = 1000L // 1 second
        private const val NUM_WIFI_SCAN_ATTEMPTS = 5
    }
}
