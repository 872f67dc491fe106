package com.stripe.core.paymentcollection.manualentry

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class PanEntryHandler(
    private val eventDelegate: com.stripe.core.paymentcollection.PaymentCollectionEventDelegate,
)