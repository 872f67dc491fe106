package com.stripe.stripeterminal

import com.stripe.core.time.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Asks for the reader's battery every few minutes while polling runs. */
class ReaderBatteryInfoPoller(private val io: CoroutineDispatcher, private val clock: Clock) {
    private var job: Job? = null
    private var paused = false

    fun startPolling(poll: () -> Unit) {
        endPolling()
        paused = false
        job = CoroutineScope(io).launch {
            while (isActive) {
                delay(INTERVAL_MILLIS)
                if (!paused) poll()
            }
        }
    }

    fun pausePolling() {
        paused = true
    }

    fun endPolling() {
        job?.cancel()
        job = null
    }

    private companion object {
        const val INTERVAL_MILLIS = 5 * 60 * 1000L
    }
}
