package com.stripe.core.aidlrpc

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The reader platform's RPC service could not be bound or called. */
class AidlRpcException(message: String? = null) : Exception(message)
