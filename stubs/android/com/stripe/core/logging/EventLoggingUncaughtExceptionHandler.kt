package com.stripe.core.logging

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Logs an uncaught exception as an SDK event. */
class EventLoggingUncaughtExceptionHandler(private val eventLogger: EventLogger) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        android.util.Log.e("EventLogger", "uncaught exception in ${t.name}", e)
    }
}
