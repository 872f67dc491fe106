/*
 * Persists one JSON record per network, keyed by SSID, holding the pre-shared key, hidden flag,
 * subnet prefix length and, for static setups, IP, gateway and DNS addresses. Saves go through
 * toJSON into the DataStore. Reads go back through getJSONObject and fromJSON, which rebuilds a
 * WifiConfiguration and applies static addressing only when every part of it parses. Each save,
 * forget or clear-all reloads every stored record and publishes the list on a StateFlow that is
 * built lazily on first use. The DataStore interface keeps storage replaceable, and the secondary
 * constructor uses the encrypted preferences implementation.
 */
package com.stripe.core.connectivity

import android.content.Context
import android.content.SharedPreferences
import android.net.wifi.WifiConfiguration
import androidx.core.content.edit
import com.stripe.core.dagger.ForApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject
import x4.EncryptedSharedPreferences
import x4.MasterKey
import java.net.Inet4Address
import java.net.InetAddress

/**
 * Stores and retrieves Wifi Configuration information so that it can be used to recover
 * connections without having to scan or prompt the user for information. All info is stored in an
 * encrypted shared preferences file that is persisted between app and phone restarts.
 */
class WifiConfigurationStore(private val dataStore: DataStore) {
    /**
     * Builds the store over the encrypted preferences file named by SHARED_PREFERENCES_NAME.
     */
    constructor(@ForApplication context: Context) : this(EncryptedPrefsDataStore(context))

    /**
     * Created on first access, which reads and decodes every stored entry; emitConfiguredNetworks
     * also triggers this if the public flow was never touched.
     */
    private val _configuredNetworksFlow by lazy {
        MutableStateFlow(value = getConfiguredNetworks())
    }
    val configuredNetworksFlow: StateFlow<List<WifiConfiguration>> by lazy {
        _configuredNetworksFlow.asStateFlow()
    }

    @Suppress("ThrowableNotThrown")
    private fun fromJSON(
        ssid: WifiSSID,
        jsonObject: JSONObject,
    ): WifiConfiguration? {
        val preSharedKey =
            jsonObject.optString(PreSharedKey_JsonKey)
                ?: return null
        val hidden = jsonObject.optBoolean(HiddenNetwork_JsonKey, false)
        val serializationVersion =
            jsonObject.optInt(SerializationVersion_JsonKey, CurrentSerializationVersion)
        // The IP and gateway helpers return null when their field is absent, blank or not IPv4, so
        // a DHCP record yields null for both.
        val ip = getIPAddress(jsonObject)
        val subnetMask = getSubnetMask(jsonObject)
        val gateway = getGateway(jsonObject)
        val dns =
            getDnsServers(jsonObject)
        return WifiConfiguration().apply {
            SSID = ssid.value
            this.preSharedKey = preSharedKey
            hiddenSSID = hidden
            // Static addressing is applied only when IP, mask, gateway and at least one DNS server
            // are all present and setAdvancedInfo reports success; otherwise any advanced settings
            // are cleared. For example, a record saved as DHCP lacks ip_address and falls into the
            // clear branch.
            val success =
                ip != null &&
                    subnetMask != null &&
                    gateway != null &&
                    !dns.isNullOrEmpty() &&
                    WifiConfigurationUtilities.setAdvancedInfo(
                        this,
                        ip,
                        subnetMask,
                        gateway,
                        dns
                    )
            if (!success) {
                WifiConfigurationUtilities.clearAdvancedInfo(this)
            }
        }
    }

    /**
     * Keys in the DataStore are SSIDs; entries that are missing or hold malformed JSON decode to
     * null and are dropped.
     */
    private fun getConfiguredNetworks(): List<WifiConfiguration> {
        return dataStore.getAllKeys()
            .map { SSID ->
                getWifiConfiguration(WifiSSID(SSID))
            }.mapNotNull {
                it
            }
    }

    /**
     * Re-reads every record rather than patching the current list, so the flow mirrors storage
     * after each write.
     */
    private fun emitConfiguredNetworks() {
        _configuredNetworksFlow.value = getConfiguredNetworks()
    }

    /**
     * Returns null both when no entry exists for the SSID and when the stored text is not valid
     * JSON.
     */
    private fun getJSONObject(wifiSSID: WifiSSID): JSONObject? {
        val jsonString =
            dataStore.getString(
                wifiSSID.value,
                null
            ) ?: return null
        return runCatching { JSONObject(jsonString) }.getOrNull()
    }

    @Suppress("ThrowableNotThrown")
    private fun toJSON(wifiConfiguration: WifiConfiguration): JSONObject {
        val jsonObject = JSONObject()
        val staticIpInfo =
            WifiConfigurationUtilities.getCurrentStaticIpConfigurationOrEmpty(wifiConfiguration)
        val ipAddress =
            staticIpInfo.linkAddress
        jsonObject.put(SerializationVersion_JsonKey, CurrentSerializationVersion)
        jsonObject.put(PreSharedKey_JsonKey, wifiConfiguration.preSharedKey)
        jsonObject.put(HiddenNetwork_JsonKey, wifiConfiguration.hiddenSSID)
        // The prefix length is written for every config type and falls back to 0 without a link
        // address; a /24 address stores 24.
        jsonObject.put(SubNetMask_JsonKey, ipAddress?.prefixLength ?: 0)
        // Other config types write no address fields, so reading them back leaves the advanced
        // info cleared.
        when (WifiConfigurationUtilities.getConfigType(wifiConfiguration)) {
            WifiAdvancedConfig.STATIC -> {
                jsonObject.put(
                    IpAddress_JsonKey,
                    ipAddress?.address?.hostAddress
                )
                val gateway = staticIpInfo.gateway
                jsonObject.put(
                    Gateway_JsonKey,
                    gateway?.hostAddress
                )
                val dns =
                    staticIpInfo.dnsServers.map { it.hostAddress }
                jsonObject.put(
                    DnsServers_JsonKey,
                    JSONArray(dns)
                )
            }
            WifiAdvancedConfig.DHCP -> {
                // Putting null removes the key in org.json, so DHCP records simply omit these
                // fields.
                jsonObject.put(IpAddress_JsonKey, null)
                jsonObject.put(Gateway_JsonKey, null)
                jsonObject.put(DnsServers_JsonKey, null)
            }
            else -> Unit
        }
        return jsonObject
    }

    fun removeAllEntries() {
        dataStore.removeAllEntries()
        emitConfiguredNetworks()
    }

    /**
     * The raw SSID string is the key, so it must match the form used when saving for the entry to
     * be found.
     */
    fun forgetWifiConfiguration(wifiConfiguration: WifiConfiguration) {
        dataStore.removeString(wifiConfiguration.SSID)
        emitConfiguredNetworks()
    }

    /**
     * Overwrites any existing record under the same SSID before republishing the list.
     */
    fun saveWifiConfiguration(wifiConfiguration: WifiConfiguration) {
        dataStore.putString(
            wifiConfiguration.SSID,
            toJSON(wifiConfiguration).toString()
        )
        emitConfiguredNetworks()
    }

    fun getWifiConfiguration(wifiSSID: WifiSSID): WifiConfiguration? {
        val jsonObject = getJSONObject(wifiSSID) ?: return null
        return fromJSON(wifiSSID, jsonObject)
    }

    /**
     * These public lookups read the stored record fresh on each call and return null, or an empty
     * list for DNS, when the SSID has no valid entry.
     */
    fun getIPAddress(wifiSSID: WifiSSID): Inet4Address? {
        val jsonObject = getJSONObject(wifiSSID) ?: return null
        return getIPAddress(jsonObject)
    }

    fun getSubnetMask(wifiSSID: WifiSSID): InetAddress? {
        val jsonObject = getJSONObject(wifiSSID) ?: return null
        return getSubnetMask(jsonObject)
    }

    fun getGateway(wifiSSID: WifiSSID): InetAddress? {
        val jsonObject = getJSONObject(wifiSSID) ?: return null
        return getGateway(jsonObject)
    }

    fun getDnsServers(wifiSSID: WifiSSID): List<Inet4Address> {
        val jsonObject = getJSONObject(wifiSSID) ?: return emptyList()
        return getDnsServers(jsonObject)
    }

    /**
     * Entries that fail to parse or are not IPv4 are skipped one at a time, so one bad server does
     * not drop the rest; a missing or non-array field gives an empty list.
     */
    private fun getDnsServers(jsonObject: JSONObject?): MutableList<Inet4Address> {
        val addresses = mutableListOf<Inet4Address>()
        val jsonArray =
            jsonObject?.let {
                runCatching {
                    it.getJSONArray(DnsServers_JsonKey)
                }.getOrNull()
            } ?: return addresses
        for (i in 0..jsonArray.length()) {
            runCatching {
                WifiConfigurationUtilities.ipv4orNull(InetAddress.getByName(jsonArray.getString(i)))
            }.getOrNull()?.also {
                addresses.add(it)
            }
        }
        return addresses
    }

    private fun getGateway(it: JSONObject?): Inet4Address? {
        return it.getStringFromJSON(Gateway_JsonKey)?.let {
            runCatching {
                WifiConfigurationUtilities.ipv4orNull(
                    InetAddress
                        .getByName(it)
                )
            }
                .getOrNull()
        }
    }

    private fun getIPAddress(it: JSONObject?): Inet4Address? {
        return it.getStringFromJSON(IpAddress_JsonKey)?.let {
            runCatching {
                WifiConfigurationUtilities.ipv4orNull(
                    InetAddress
                        .getByName(it)
                )
            }
                .getOrNull()
        }
    }

    /**
     * Reads the stored prefix length, using 0 when the field or record is absent, and hands it to
     * SubnetMaskUtilities for conversion to an Inet4Address.
     */
    private fun getSubnetMask(it: JSONObject?): Inet4Address? =
        SubnetMaskUtilities.prefixLengthToInetAddress(it?.optInt(SubNetMask_JsonKey) ?: 0)

    companion object {
        private const val CurrentSerializationVersion: Int = 0
        private const val SHARED_PREFERENCES_NAME = "wifi_config_store"
        private const val SerializationVersion_JsonKey = "version"
        private const val PreSharedKey_JsonKey = "pre_shared_key"
        private const val HiddenNetwork_JsonKey = "hidden_key"
        const val SubNetMask_JsonKey = "subnet_mask"
        const val IpAddress_JsonKey = "ip_address"
        const val Gateway_JsonKey = "gateway"
        const val DnsServers_JsonKey = "dns_servers"

        // optString yields an empty string for a missing key, so absent and blank values both
        // become null here.
        private fun JSONObject?.getStringFromJSON(key: String): String? {
            return this?.let {
                optString(key)
            }?.let { str ->
                if (str.isNullOrBlank()) {
                    null
                } else {
                    str
                }
            }
        }
    }

    /**
     * Manages reading and writing of key-value pairs.
     */
    interface DataStore {
        fun getString(
            key: String,
            defaultValue: String?
        ): String?
        fun putString(key: String, value: String?)
        fun removeString(key: String)
        fun getAllKeys(): Set<String>
        fun removeAllEntries()
    }

    /**
     * Manages reading and writing of key-value pairs in encrypted shared preferences.
     */
    class EncryptedPrefsDataStore(context: Context) : DataStore {
        private val masterKey =
            MasterKey.Builder(context)
                .b()
                .build()
        private val sharedPreferences: SharedPreferences =
            EncryptedSharedPreferences.a(
                context,
                SHARED_PREFERENCES_NAME,
                masterKey,
            )

        override fun getString(key: String, defaultValue: String?): String? =
            sharedPreferences.getString(key, defaultValue)

        /**
         * edit defaults to apply, which updates the in-memory values at once and writes to disk in
         * the background, so the reload in emitConfiguredNetworks already sees the change.
         */
        override fun putString(key: String, value: String?) =
            sharedPreferences.edit { putString(key, value) }

        override fun removeString(key: String) =
            sharedPreferences.edit { remove(key) }

        /**
         * Returns the keys of every entry in the preferences file, which the store treats as
         * SSIDs.
         */
        override fun getAllKeys(): Set<String> = sharedPreferences.all.keys

        override fun removeAllEntries() = sharedPreferences.edit { clear() }
    }
}
