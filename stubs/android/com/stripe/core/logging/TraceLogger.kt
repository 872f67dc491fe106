package com.stripe.core.logging

import com.stripe.core.batchdispatcher.BatchDispatcher
import com.stripe.core.time.Clock
import com.stripe.proto.api.gator.ProxySpanPb

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Logs traces through [batchDispatcher]. */
class TraceLogger(private val batchDispatcher: BatchDispatcher<ProxySpanPb>, private val clock: Clock)
