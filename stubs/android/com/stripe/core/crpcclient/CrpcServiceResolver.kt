package com.stripe.core.crpcclient

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Finds the base URL of a service on a remote device, by [strategy]. */
class CrpcServiceResolver<T>(private val strategy: ResolutionStrategy) {
    interface ResolutionStrategy {
        fun resolve(remote: Any): String
    }
}
