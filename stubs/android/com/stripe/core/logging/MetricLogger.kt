package com.stripe.core.logging

import com.stripe.core.batchdispatcher.BatchDispatcher
import com.stripe.core.time.Clock
import com.stripe.proto.api.gator.ProxyEventPb

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Logs metrics through [batchDispatcher]. */
class MetricLogger(private val batchDispatcher: BatchDispatcher<ProxyEventPb>, private val clock: Clock)
