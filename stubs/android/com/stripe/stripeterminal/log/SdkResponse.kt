package com.stripe.stripeterminal.log

import com.stripe.stripeterminal.external.models.TerminalException

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** How an SDK call ended, as it is logged. */
data class SdkResponse(val outcome: String, val result: Any? = null) {
    companion object {
        fun success(result: Any? = null) = SdkResponse("success", result)
        fun failure(e: TerminalException) = SdkResponse("failure", e.errorCode)
        fun canceled() = SdkResponse("canceled")
    }
}
