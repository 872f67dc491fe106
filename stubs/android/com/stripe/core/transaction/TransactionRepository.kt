package com.stripe.core.transaction

import com.stripe.core.currency.Amount

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The context of the transaction in progress. */
interface TransactionRepository {
    val terminalActivationNeeded: Boolean
    var amountTip: Amount?

    fun setRpcSessionToken(token: String?)

    fun resetContext()
}
