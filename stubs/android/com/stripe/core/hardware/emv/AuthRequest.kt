package com.stripe.core.hardware.emv

import com.stripe.core.hardware.paymentcollection.TransactionType as SourceType

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A card's request to authorise the transaction online. */
data class AuthRequest(
    val tlvBlob: String,
    val interfaceType: InterfaceType?,
    val transactionType: TransactionType,
    val sourceType: SourceType?,
    val callbackInterface: CombinedKernelInterface,
)
