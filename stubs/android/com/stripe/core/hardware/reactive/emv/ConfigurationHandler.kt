package com.stripe.core.hardware.reactive.emv

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class ConfigurationHandler {
    var lastResult: Boolean? = null

    companion object {
        /** The R8-named result consumer of app/media/internal/DispatchCallback. */
        @JvmStatic
        fun b(handler: ConfigurationHandler, result: Boolean?) {
            handler.lastResult = result
        }
    }
}
