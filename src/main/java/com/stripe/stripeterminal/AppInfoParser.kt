/*
 * Reads the app's version name and manifest meta-data through the package manager; each lookup
 * runs in runCatching, so a failure returns a fallback instead of throwing.
 */
package com.stripe.stripeterminal

import android.content.Context
import android.content.pm.PackageManager

internal class AppInfoParser(private val context: Context) {
    /**
     * A thrown lookup gives an empty string, but a null versionName still comes back as null.
     */
    internal fun getAppVersion(): String? = runCatching {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }.getOrDefault("")

    /**
     * Returns false when the lookup throws, the app has no meta-data bundle, or the key is absent.
     */
    internal fun getMetadataBoolean(key: String): Boolean = runCatching {
        context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        ).metaData?.getBoolean(key) ?: false
    }.getOrDefault(false)

    /**
     * Returns null in all three cases: a thrown lookup, no meta-data bundle, or no such key.
     */
    internal fun getMetadataString(key: String): String? = runCatching {
        context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        ).metaData?.getString(key)
    }.getOrNull()

    internal companion object {
        const val ENABLE_SHOPIFY_KEY = "com.stripe.stripeterminal.enable_shopify_readers"
        const val IS_REACT_NATIVE_SDK_KEY = "com.stripe.stripeterminal.is_react_native"
        const val REACT_NATIVE_SDK_VERSION_KEY =
            "com.stripe.stripeterminal.react_native_sdk_version"
        const val ENABLE_READER_LOGGING_KEY =
            "com.stripe.stripeterminal.enable_reader_logging"
    }
}
