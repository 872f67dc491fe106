package com.stripe.core.transaction.payment

import com.stripe.core.hardware.emv.InterfaceType
import com.stripe.core.hardware.emv.TransactionType
import com.stripe.core.hardware.paymentcollection.TransactionType as SourceType

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A card payment read by the EMV kernel. */
data class EmvPayment(
    val tlvBlob: String,
    val interfaceType: InterfaceType?,
    val transactionType: TransactionType,
    val sourceType: SourceType?,
) {
    /** The card data as the REST API takes it. */
    val restSource: String
        get() = "emv_$tlvBlob"
}
