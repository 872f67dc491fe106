/*
 * Builds the point-of-sale identity attached to requests: a version record, a device description,
 * an optional React Native version record and the device id. All of these are computed once at
 * construction, from appInfo and, for the handoff flag, from the app's manifest meta-data.
 */
package com.stripe.stripeterminal.internal.common.api

import android.content.Context
import android.content.pm.PackageManager
import com.stripe.core.dagger.ForApplication
import com.stripe.proto.model.common.ApplicationModel
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.HardwareModel
import com.stripe.proto.model.common.POSInfo
import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.stripeterminal.internal.models.ApplicationInformation

internal class PosInfoFactory(
    @ForApplication context: Context,
    appInfo: ApplicationInformation
) {
    /**
     * A missing key gives false, and so does any failure while reading, such as an app with no
     * meta-data bundle. Handoff mode therefore needs the HANDOFF_KEY flag set explicitly to true.
     */
    private val isHandoffMode: Boolean = kotlin.runCatching {
        @Suppress("DEPRECATION")
        val applicationInfo = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        applicationInfo.metaData.getBoolean(HANDOFF_KEY)
    }.getOrDefault(false)

    /**
     * In handoff mode, the record reports the handoff app client with the app's own version.
     * Otherwise clientType must exactly match a ClientType constant name, or valueOf throws while
     * this factory is being constructed.
     */
    val posVersionInfo: VersionInfoPb =
        VersionInfoPb(
            client = if (isHandoffMode) VersionInfoPb.ClientType.ANDROID_HANDOFF_APP else VersionInfoPb.ClientType.valueOf(
                appInfo.clientType
            ),
            version = if (isHandoffMode) appInfo.appVersion else appInfo.clientVersion
        )
    val posDeviceInfo: DeviceInfo =
        DeviceInfo(
            deviceClass = DeviceInfo.DeviceClass.POS,
            id = appInfo.deviceUuid,
            application = ApplicationModel(
                application_id = appInfo.appId,
                version = appInfo.appVersion
            ),
            manufacturerModel = HardwareModel(
                posInfo = POSInfo(
                    model = appInfo.deviceName
                )
            ),
            sdkModel = appInfo.deviceModel,
            sdkVersion = appInfo.deviceOsVersion
        )
    val secondaryVersionInfo: VersionInfoPb? =
        if (appInfo.embeddedWithinStripeReactNativeSdk) {
            VersionInfoPb(
                client = VersionInfoPb.ClientType.RN_ANDROID_SDK,
                version = appInfo.reactNativeSdkVersion
            )
        } else {
            null
        }

    val deviceUuid: String = appInfo.deviceUuid

    companion object {
        internal const val HANDOFF_KEY = "com.stripe.stripeterminal.handoff_mode"
    }
}
