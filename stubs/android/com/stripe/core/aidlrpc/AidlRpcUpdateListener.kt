package com.stripe.core.aidlrpc

import android.os.Binder

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Receives updates sent over the reader platform's RPC service. */
interface AidlRpcUpdateListener {
    fun onUpdate(updateData: ByteArray?): ByteArray

    /**
     * Has no AIDL onTransact dispatch, so incoming binder calls never reach onUpdate.
     */
    abstract class Stub : Binder(), AidlRpcUpdateListener
}
