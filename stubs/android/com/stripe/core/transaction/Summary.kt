package com.stripe.core.transaction

import com.stripe.core.currency.Amount
import com.stripe.core.hardware.ReaderConfiguration
import com.stripe.core.hardware.emv.Confirmation
import com.stripe.core.hardware.tipping.TipSelectionResult

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Where the transaction in progress stands. */
data class Summary(
    val type: Transaction.Type? = null,
    val amount: Amount? = null,
    val readerConfiguration: ReaderConfiguration? = null,
    val chargeAttempt: ChargeAttempt? = null,
    val confirmation: Confirmation? = null,
    val tipSelectionResult: TipSelectionResult? = null,
    val hasPayment: Boolean = false,
    val error: Transaction.Error? = null,
)
