package com.stripe.stripeterminal

import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import java.util.concurrent.ExecutorService

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The connection token that the app's provider gives; nothing fetches one in this build. */
class ConnectionTokenManager(
    private val tokenProvider: ConnectionTokenProvider,
    private val epochProvider: ht.Callback2<Long>,
    private val executor: ExecutorService,
) {
    /**
     * Always throws without asking tokenProvider, while the Stripe Terminal SDK gets its
     * connection token through the provider's fetchConnectionToken.
     */
    val token: String
        get() = throw com.stripe.stripeterminal.external.models.TerminalException(
            com.stripe.stripeterminal.external.models.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
            "No connection token provider in this build",
        )
    val tokenAndRefresh: String
        get() = token
    var refreshes = 0

    companion object {
        /** The R8-named refresh that androidx/activity/b_2 runs: no token server here, it is counted. */
        @JvmStatic
        fun a(manager: ConnectionTokenManager) {
            manager.refreshes++
        }
    }
}
