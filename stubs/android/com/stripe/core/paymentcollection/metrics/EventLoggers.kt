package com.stripe.core.paymentcollection.metrics

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class EventLoggers(
    private val endToEndEventLogger: com.stripe.core.paymentcollection.metrics.EndToEndEventLogger,
    private val stageEventLogger: com.stripe.core.paymentcollection.metrics.StageEventLogger,
    private val discreteEventLogger: com.stripe.core.paymentcollection.metrics.DiscreteEventLogger,
    private val onlineAuthStateLogger: com.stripe.core.paymentcollection.metrics.OnlineAuthStateLogger,
)