package com.stripe.core.paymentcollection

import com.stripe.core.currency.Amount
import com.stripe.core.hardware.paymentcollection.PaymentCollector
import com.stripe.core.hardware.paymentcollection.TransactionType
import com.stripe.core.paymentcollection.metrics.EventLoggers
import com.stripe.core.transaction.SettingsRepository
import com.stripe.core.transaction.TransactionRepository

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Runs a payment collection on the reader; each collection gets its own context. */
class PaymentCollectionCoordinator(
    private val paymentCollector: PaymentCollector,
    private val coroutineDispatcher: aw.d0_2,
    private val settingsRepository: SettingsRepository,
    private val supportedLanguages: List<String>,
    private val eventLoggers: EventLoggers,
    private val transactionRepository: TransactionRepository,
    private val paymentCollectionContextFactory: PaymentCollectionContext.Factory,
) {
    /** One collection: who hears of it, the amount, and its state machine. */
    class PaymentCollectionContext(
        val listener: PaymentCollectionListener,
        val amount: Amount,
        val transactionType: TransactionType,
        val paymentCollectionStateMachine: PaymentCollectionStateMachine,
    ) {
        fun interface Factory {
            fun create(listener: PaymentCollectionListener, amount: Amount, transactionType: TransactionType): PaymentCollectionContext
        }
    }
}
