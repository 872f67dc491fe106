package com.stripe.stripeterminal.dagger

import com.stripe.core.crpcclient.CrpcClient
import com.stripe.stripeterminal.SessionTokenManager
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.models.ApplicationInformation

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
object LogModule {
    @JvmName("provideGatorRequestContextProvider\$core_publish")
    fun provideGatorRequestContextProvider(
        sessionTokenManager: SessionTokenManager,
        appInfo: ApplicationInformation,
        terminalStatusManager: TerminalStatusManager,
    ): CrpcClient.CrpcRequestContextProvider =
        object : CrpcClient.CrpcRequestContextProvider {
            override fun getSessionToken(): String? = sessionTokenManager.rpcSessionToken
        }
}
