/*
 * Builds the version info sent in RPC request context, while the session token and the other
 * context fields come from PlymouthRequestContextProvider. The client type depends on whether the
 * app is embedded within the Stripe React Native SDK.
 */
package com.stripe.stripeterminal.crpc

import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.stripeterminal.SessionTokenManager
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.models.ApplicationInformation

/**
 * Gator Request Context Provider for application information and client info.
 */
internal class GatorRequestContextProvider(
    sessionTokenManager: SessionTokenManager,
    private val appInfo: ApplicationInformation,
    terminalStatusManager: TerminalStatusManager
) :
    PlymouthRequestContextProvider(sessionTokenManager, appInfo, terminalStatusManager) {

    /**
     * The version string is fixed in code, so only the client type changes between calls.
     */
    override fun getVersionInfo() = VersionInfoPb(
        if (appInfo.embeddedWithinStripeReactNativeSdk) {
            VersionInfoPb.ClientType.RN_ANDROID_SDK
        } else {
            VersionInfoPb.ClientType.ANDROID_SDK
        },
        "2.11.0"
    )
}
