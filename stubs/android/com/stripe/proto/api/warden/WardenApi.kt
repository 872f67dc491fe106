package com.stripe.proto.api.warden

import com.stripe.core.crpcclient.CrpcClient

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The reader key service. */
class WardenApi(private val client: CrpcClient)
