package com.stripe.core.stripeterminal.log

import java.util.UUID

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The ids that tie the SDK's calls together: one trace per operation, one session per reader connection. */
class TraceManager {
    var traceId: String = UUID.randomUUID().toString()
        private set
    var sessionId: String? = null
        private set

    fun startSession(serialNumber: String?) {
        sessionId = "${serialNumber.orEmpty()}-${UUID.randomUUID()}"
    }

    fun endSession() {
        sessionId = null
    }
}
