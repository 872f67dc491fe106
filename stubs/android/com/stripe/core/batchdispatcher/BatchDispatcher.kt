package com.stripe.core.batchdispatcher

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Collects items and dispatches them in batches; nothing is sent from this build. */
class BatchDispatcher<T>(
    val collector: Collector<T>,
    val dispatcher: Dispatcher<T>,
    val scheduler: Scheduler,
)
