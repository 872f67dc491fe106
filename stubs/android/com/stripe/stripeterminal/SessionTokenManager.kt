package com.stripe.stripeterminal

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The session tokens of the connected reader's activation. */
class SessionTokenManager {
    @Volatile
    private var stripeSessionToken: String? = null

    @Volatile
    var rpcSessionToken: String? = null
        private set

    fun getStripeSessionToken(): String? = stripeSessionToken

    fun setStripeSessionToken(token: String?) {
        stripeSessionToken = token
    }

    fun setRpcSessionToken(token: String?) {
        rpcSessionToken = token
    }

    fun clear() {
        stripeSessionToken = null
        rpcSessionToken = null
    }
}
