package com.stripe.core.paymentcollection

/**
 * Interface responsible for notifying subscribers when the online auth status has changed.
 */
internal fun interface OnlineAuthStateListener {
    /**
     * Called with the new online auth state each time that state changes.
     */
    fun onOnlineAuthStateChanged(onlineAuthState: OnlineAuthState)
}
