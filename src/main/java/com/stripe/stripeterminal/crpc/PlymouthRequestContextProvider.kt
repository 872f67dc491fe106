/*
 * Supplies the session token for RPC request contexts, while SdkCrpcRequestContextProvider
 * supplies the other context fields.
 */
package com.stripe.stripeterminal.crpc

import com.stripe.stripeterminal.SessionTokenManager
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.crpc.SdkCrpcRequestContextProvider
import com.stripe.stripeterminal.internal.models.ApplicationInformation

/**
 * Plymouth Request Context Provider for session related information
 */
internal open class PlymouthRequestContextProvider(
    private val sessionTokenManager: SessionTokenManager,
    appInfo: ApplicationInformation,
    terminalStatusManager: TerminalStatusManager
) : SdkCrpcRequestContextProvider(appInfo, terminalStatusManager) {
    /**
     * When the manager holds no RPC session token, this returns an empty string instead of null,
     * so the overridden getter never returns null.
     */
    override fun getSessionToken() = sessionTokenManager.rpcSessionToken ?: ""
}
