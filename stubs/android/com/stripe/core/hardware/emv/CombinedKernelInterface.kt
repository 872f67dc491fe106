package com.stripe.core.hardware.emv

import com.stripe.core.hardware.Reader
import kotlinx.coroutines.Deferred

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The EMV kernel as the payment flow drives it. */
interface CombinedKernelInterface {
    fun setTransactionType(transactionType: TransactionType)

    fun startSession(reader: Reader)

    fun handleAuthResponse(tlvBlob: String): Deferred<TransactionResult>
}
