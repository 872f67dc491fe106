package com.stripe.core.paymentcollection.manualentry

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class ManualEntryStateMachine(
    private val emptyHandler: com.stripe.core.paymentcollection.manualentry.EmptyHandler,
    private val configureReaderHandler: com.stripe.core.paymentcollection.manualentry.ConfigureReaderHandler,
    private val zipCodeHandler: com.stripe.core.paymentcollection.manualentry.ZipCodeHandler,
    private val confirmDetailsHandler: com.stripe.core.paymentcollection.manualentry.ConfirmDetailsHandler,
    private val panEntryHandler: com.stripe.core.paymentcollection.manualentry.PanEntryHandler,
    private val expiryDateEntryHandler: com.stripe.core.paymentcollection.manualentry.ExpiryDateEntryHandler,
    private val cvvEntryHandler: com.stripe.core.paymentcollection.manualentry.CvvEntryHandler,
    private val finishedHandler: com.stripe.core.paymentcollection.manualentry.FinishedHandler,
)