package com.stripe.core.batchdispatcher.schedulers

import com.stripe.core.batchdispatcher.Scheduler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Dispatches every [dispatchInterval] ms in [globalScope] on [dispatcher]. */
class CoroutineScheduler(
    val dispatchInterval: Long,
    val globalScope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
) : Scheduler
