package com.stripe.core.batchdispatcher

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Sends a batch of collected items; the answer says whether to keep them for a retry. */
interface Dispatcher<T> {
    suspend fun dispatch(batch: List<T>): Result

    sealed class Result {
        object Success : Result()
        object Retry : Result()
    }
}
