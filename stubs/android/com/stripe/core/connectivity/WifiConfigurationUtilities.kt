package com.stripe.core.connectivity

import android.net.IpConfiguration
import android.net.LinkAddress
import android.net.StaticIpConfiguration
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import java.net.Inet4Address
import java.net.InetAddress

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; it works through the platform's Wi-Fi configuration.
@Suppress("DEPRECATION")
object WifiConfigurationUtilities {
    fun ipv4orNull(address: InetAddress?): Inet4Address? = address as? Inet4Address

    /** Sets a static IPv4 configuration; false where the mask is not a valid netmask. */
    fun setAdvancedInfo(
        configuration: WifiConfiguration,
        ipAddress: Inet4Address,
        subnetMask: Inet4Address,
        gateway: Inet4Address,
        dnsServers: List<Inet4Address>,
    ): Boolean {
        val bits = subnetMask.address.fold(0) { acc, b -> (acc shl 8) or (b.toInt() and 0xff) }
        val prefixLength = Integer.bitCount(bits)
        if (bits != (if (prefixLength == 0) 0 else -1 shl (32 - prefixLength))) return false
        val staticIp = StaticIpConfiguration.Builder()
            .setIpAddress(LinkAddress(ipAddress, prefixLength))
            .setGateway(gateway)
            .setDnsServers(dnsServers)
            .build()
        configuration.setIpConfiguration(IpConfiguration.Builder().setStaticIpConfiguration(staticIp).build())
        return true
    }

    /** Back to DHCP. */
    fun clearAdvancedInfo(configuration: WifiConfiguration) {
        configuration.setIpConfiguration(IpConfiguration.Builder().build())
    }

    /** The static IPv4 settings of a configuration; all empty for DHCP. */
    fun getCurrentStaticIpConfigurationOrEmpty(configuration: WifiConfiguration): StaticIpInfo {
        val staticIp = configuration.ipConfiguration.staticIpConfiguration ?: return StaticIpInfo(null, null, emptyList())
        return StaticIpInfo(staticIp.ipAddress, staticIp.gateway, staticIp.dnsServers)
    }

    data class StaticIpInfo(val linkAddress: LinkAddress?, val gateway: InetAddress?, val dnsServers: List<InetAddress>)

    fun getConfigType(configuration: WifiConfiguration): WifiAdvancedConfig? =
        when (configuration.ipConfiguration.ipAssignment) {
            IpConfiguration.IpAssignment.STATIC -> WifiAdvancedConfig.STATIC
            IpConfiguration.IpAssignment.DHCP -> WifiAdvancedConfig.DHCP
            else -> null
        }

    /** A WPA configuration; an encrypted (hex) key is stored as is, a passphrase in quotes. */
    fun wifiConfigFromSSIDAndPassword(ssid: String, password: String, isPasswordEncrypted: Boolean): WifiConfiguration =
        WifiConfiguration().apply {
            SSID = "\"$ssid\""
            preSharedKey = if (isPasswordEncrypted) password else "\"$password\""
        }

    fun wifiConfigFromWifiScanResult(scanResult: WifiScanResult, password: String): WifiConfiguration =
        WifiConfiguration().apply {
            SSID = scanResult.ssid.value
            preSharedKey = "\"$password\""
        }

    fun connectToNetwork(wifiManager: WifiManager, configuration: WifiConfiguration) {
        val networkId = wifiManager.addNetwork(configuration)
        if (networkId != -1) wifiManager.enableNetwork(networkId, true)
    }

    fun forgetWifiConfiguration(wifiManager: WifiManager, configuration: WifiConfiguration) {
        wifiManager.configuredNetworks.orEmpty()
            .filter { it.SSID == configuration.SSID }
            .forEach { wifiManager.removeNetwork(it.networkId) }
    }
}
