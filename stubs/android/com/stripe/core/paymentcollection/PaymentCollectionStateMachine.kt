package com.stripe.core.paymentcollection

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class PaymentCollectionStateMachine(
    private val eventDelegate: com.stripe.core.paymentcollection.PaymentCollectionEventDelegate,
    private val eventLoggers: com.stripe.core.paymentcollection.metrics.EventLoggers,
    private val coroutineDispatcher: aw.d0_2,
    private val motoTransactionsEnabled: Boolean,
    private val manualEntryStateMachine: com.stripe.core.paymentcollection.manualentry.ManualEntryStateMachine,
)