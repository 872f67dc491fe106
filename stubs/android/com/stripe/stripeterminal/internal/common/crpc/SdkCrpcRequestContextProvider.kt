package com.stripe.stripeterminal.internal.common.crpc

import com.stripe.core.crpcclient.CrpcClient
import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.models.ApplicationInformation

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The context of the SDK's calls: its session token and version. */
abstract class SdkCrpcRequestContextProvider(
    private val appInfo: ApplicationInformation,
    private val terminalStatusManager: TerminalStatusManager,
) : CrpcClient.CrpcRequestContextProvider {
    open fun getVersionInfo(): VersionInfoPb =
        VersionInfoPb(VersionInfoPb.ClientType.valueOf(appInfo.clientType), appInfo.clientVersion)
}
