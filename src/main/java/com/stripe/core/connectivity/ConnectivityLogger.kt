/*
 * Turns connectivity changes reported by the repository into observability events and sends them
 * through EventLogger. init subscribes to four flows: Wi-Fi and Ethernet connection status, plus
 * link properties for each. It launches them in a SupervisorJob scope on the IO dispatcher. Each
 * handler builds an Event, and logEvent attaches a Wi-Fi or Ethernet context before logging. Only
 * the Wi-Fi status handler keeps state: lastKnownWifiEvent decides whether a connected status is
 * logged as a new connection or as a properties change.
 */
package com.stripe.core.connectivity

import com.stripe.core.dagger.IO
import com.stripe.core.logging.EventLogger
import com.stripe.proto.model.observability.schema.connectivity.Context
import com.stripe.proto.model.observability.schema.connectivity.EthernetContext
import com.stripe.proto.model.observability.schema.connectivity.Event
import com.stripe.proto.model.observability.schema.connectivity.NetworkConnected
import com.stripe.proto.model.observability.schema.connectivity.NetworkLost
import com.stripe.proto.model.observability.schema.connectivity.NetworkPropertiesChanged
import com.stripe.proto.model.observability.schema.connectivity.WifiConnectivityChanged
import com.stripe.proto.model.observability.schema.connectivity.WifiContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ConnectivityLogger(
    private val connectivityRepository: ConnectivityRepository,
    private val wifiConnectConfigurationStore: WifiConfigurationStore,
    private val eventLogger: EventLogger,
    @IO private val io: CoroutineDispatcher,
) {
    /**
     * SupervisorJob keeps one failing collector from cancelling the other three.
     */
    private val scope = CoroutineScope(SupervisorJob() + io)

    /**
     * Last status seen on the Wi-Fi flow, null until the first arrives; only
     * onWifiConnectionStatusChanged reads or writes it.
     */
    private var lastKnownWifiEvent: WifiConnection? = null

    /**
     * Each call launches another four collectors, so calling it twice logs every event twice.
     */
    fun init() {
        connectivityRepository.wifiConnectionFlow
            .onEach(::onWifiConnectionStatusChanged)
            .launchIn(scope)

        connectivityRepository.getNetworkLinkPropertiesFlow(ConnectivityType.WIFI)
            .onEach(::onWifiNetworkLinkPropertiesChanged)
            .launchIn(scope)

        connectivityRepository.ethernetConnectionFlow
            .onEach(::onEthernetConnectionStatusChanged)
            .launchIn(scope)

        connectivityRepository.getNetworkLinkPropertiesFlow(ConnectivityType.ETHERNET)
            .onEach(::onEthernetNetworkLinkPropertiesChanged)
            .launchIn(scope)
    }

    private fun onWifiConnectionStatusChanged(wifiConnection: WifiConnection) {
        // Still connected to the same known SSID: report a properties change rather than a new connection.
        val lastKnownSsid = (lastKnownWifiEvent as? WifiConnection.Connected)?.ssid?.value
        // Last Connected("Home") and new Connected("Home") give a properties change; new
        // Connected("Office"), Disconnected, or no previous event give a connection or loss event.
        val shouldLogConnectionPropertiesChangedEvent =
            lastKnownSsid != null &&
                lastKnownSsid == (wifiConnection as? WifiConnection.Connected)?.ssid?.value

        if (shouldLogConnectionPropertiesChangedEvent) {
            logWifiConnectionPropertiesChangedEvent(wifiConnection)
        } else {
            logWifiConnectionEvent(wifiConnection)
        }

        // This is stored even for Unknown, so Unknown followed by Connected on the same SSID logs
        // a full connection event.
        lastKnownWifiEvent = wifiConnection
    }

    private fun onEthernetConnectionStatusChanged(ethernetConnection: EthernetConnection) {
        // Ethernet keeps no state, so every Connected is logged as a new connection. The proto
        // type is fully qualified because EthernetConnection here names the repository's status
        // type.
        val event = when (ethernetConnection) {
            is EthernetConnection.Connected -> Event(
                network_connected = NetworkConnected(
                    ethernet_connection = com.stripe.proto.model.observability.schema.connectivity.EthernetConnection()
                )
            )

            is EthernetConnection.Disconnected -> Event(network_lost = NetworkLost())
            is EthernetConnection.Unknown -> return
        }

        logEvent(event, ConnectivityType.ETHERNET)
    }

    /**
     * Only reached for Connected, because a matching SSID requires the new status to be Connected.
     */
    private fun logWifiConnectionPropertiesChangedEvent(wifiConnection: WifiConnection) {
        val event = Event(
            wifi_connectivity_changed = WifiConnectivityChanged(
                network_link_configuration = wifiConnection.toProto(
                    wifiConnectConfigurationStore = wifiConnectConfigurationStore,
                )
            )
        )
        logEvent(event, ConnectivityType.WIFI)
    }

    private fun logWifiConnectionEvent(wifiConnection: WifiConnection) {
        // Unknown returns early and logs nothing, but the caller still records it as the last
        // known event.
        val event = when (wifiConnection) {
            is WifiConnection.Connected -> Event(
                network_connected = NetworkConnected(
                    wifi_connection = wifiConnection.toProto(
                        wifiConnectConfigurationStore = wifiConnectConfigurationStore
                    )
                )
            )

            is WifiConnection.Disconnected -> Event(
                network_lost = NetworkLost()
            )

            is WifiConnection.Unknown -> return
        }
        logEvent(event, ConnectivityType.WIFI)
    }

    /**
     * These adapters exist so each flow can pass a method reference that fixes the connectivity
     * type.
     */
    private fun onWifiNetworkLinkPropertiesChanged(linkProperties: NetworkLinkProperties?) {
        onNetworkLinkPropertiesChanged(linkProperties, ConnectivityType.WIFI)
    }

    private fun onEthernetNetworkLinkPropertiesChanged(linkProperties: NetworkLinkProperties?) {
        onNetworkLinkPropertiesChanged(linkProperties, ConnectivityType.ETHERNET)
    }

    private fun onNetworkLinkPropertiesChanged(
        linkProperties: NetworkLinkProperties?,
        connectivityType: ConnectivityType
    ) {
        // A null value means there are no link properties to report, so nothing is logged.
        if (linkProperties == null) {
            return
        }
        val event = Event(
            network_properties_changed = NetworkPropertiesChanged(
                network_link_configuration = linkProperties.toProto()
            )
        )
        logEvent(event, connectivityType)
    }

    /**
     * The context comes from the type passed in, not from the event. The Wi-Fi MAC address is read
     * from the repository at log time.
     */
    private fun logEvent(event: Event, connectivityType: ConnectivityType) {
        val context = when (connectivityType) {
            ConnectivityType.WIFI -> makeWifiContext(connectivityRepository.wifiMacAddress)
            ConnectivityType.ETHERNET -> makeEthernetContext()
        }
        eventLogger.logConnectivityEvent(event, context)
    }

    companion object {
        internal fun makeEthernetContext(): Context =
            Context(ethernet_context = EthernetContext())

        /**
         * The Ethernet context carries no fields. The Wi-Fi context carries only the MAC address.
         */
        internal fun makeWifiContext(wifiMacAddress: String): Context =
            Context(wifi_context = WifiContext(wifi_mac_address = wifiMacAddress))
    }
}
