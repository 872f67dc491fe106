package com.stripe.core.paymentcollection

import com.stripe.core.hardware.emv.TransactionResult
import com.stripe.core.hardware.paymentcollection.ContactCardSlotState

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** What the payment collection knows so far. */
data class PaymentCollectionData(
    val cardSlotState: ContactCardSlotState? = null,
    val earlyTransactionAbortReason: String? = null,
    val hardwareTransactionResult: TransactionResult? = null,
    val tippingState: TippingState? = null,
)
