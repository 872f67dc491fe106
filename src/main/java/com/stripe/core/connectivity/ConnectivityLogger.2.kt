/*
 * Converts connectivity model values into observability proto messages for logging. A Wifi state
 * becomes a ProtoWifiConnection with either its connected or its disconnected branch set, and the
 * connected branch's addressing details are looked up by SSID in a WifiConfigurationStore. Link
 * properties map field by field to NetworkProperties.
 */
package com.stripe.core.connectivity

import com.stripe.proto.model.observability.schema.connectivity.NetworkProperties
import com.stripe.proto.model.observability.schema.connectivity.WifiConnected
import com.stripe.proto.model.observability.schema.connectivity.WifiDisconnected
import com.stripe.proto.model.observability.schema.connectivity.WifiConnection as ProtoWifiConnection

internal fun WifiConnection.toProto(
    wifiConnectConfigurationStore: WifiConfigurationStore
): ProtoWifiConnection {
    return when (this) {
        is WifiConnection.Connected -> {
            ProtoWifiConnection(
                connected = WifiConnected(
                    ssid_bytes = ssid.value,
                    signal_level = signalLevel,
                    num_signal_levels = numSignalLevels,
                    frequency = frequency,
                    security = if (wifiSecurity != WifiSecurity.UNSUPPORTED) wifiSecurity.name else "",
                    ip_address = this.let {
                        // A null lookup result leaves ip_address empty. The same applies to the
                        // subnet mask and the gateway below.
                        wifiConnectConfigurationStore.getIPAddress(it.ssid)?.hostName
                    } ?: "",
                    subnet_mask = this.let {
                        wifiConnectConfigurationStore.getSubnetMask(it.ssid)?.hostName
                    } ?: "",
                    gateway = this.let {
                        wifiConnectConfigurationStore.getGateway(it.ssid)?.hostName
                    } ?: "",
                    dns_servers = this.let {
                        // Joins the servers with commas, so two servers give "a,b" and an empty
                        // list gives an empty string.
                        wifiConnectConfigurationStore.getDnsServers(it.ssid).joinToString(",")
                    }
                )
            )
        }

        WifiConnection.Disconnected -> {
            ProtoWifiConnection(
                disconnected = WifiDisconnected()
            )
        }

        // Throws IllegalStateException, so callers must drop Unknown states before converting.
        WifiConnection.Unknown -> error("Should be filtered out.")
    }
}

/**
 * Unlike the Wifi path, this reads hostAddress and keeps the DNS servers as a list.
 */
internal fun NetworkLinkProperties.toProto(): NetworkProperties {
    return NetworkProperties(
        ip_address = ipAddress ?: "",
        dns_servers = dnsServers.map { it.hostAddress },
        subnet_mask = subnetMask?.hostAddress ?: "",
        gateway = gateway?.hostAddress ?: ""
    )
}
