package com.stripe.wirecrpc

import com.stripe.core.aidlrpc.AidlRpcException
import com.stripe.core.aidlrpc.AidlRpcUpdateListener

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/**
 * The reader platform's RPC service, reached over AIDL. That service is part of the reader's own
 * system and is not on this device, so binding fails.
 */
class AidlWireClient {
    @Throws(AidlRpcException::class)
    suspend fun bindToService(action: String, packageName: String, className: String) {
        throw AidlRpcException("$packageName/$className is not installed on this device")
    }

    fun setUpdateListener(serviceName: String, listener: AidlRpcUpdateListener) {
        throw AidlRpcException("No reader platform RPC service is bound")
    }
}
