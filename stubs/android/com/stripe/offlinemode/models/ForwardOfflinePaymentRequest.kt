package com.stripe.offlinemode.models

import com.stripe.proto.model.offline_mode.OfflineConnection
import com.stripe.proto.model.offline_mode.OfflinePaymentIntentRequest
import com.stripe.proto.model.offline_mode.OfflineReader

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A payment taken offline, with the connection and reader it was taken on. */
data class ForwardOfflinePaymentRequest(
    val request: OfflinePaymentIntentRequest?,
    val connection: OfflineConnection?,
    val reader: OfflineReader?,
)
