package com.stripe.core.stripeterminal.log.dagger

import com.stripe.core.stripeterminal.log.LogFlusher
import com.stripe.core.stripeterminal.log.LogUploader
import com.stripe.core.stripeterminal.log.TraceFactory
import com.stripe.core.stripeterminal.log.TraceManager
import com.stripe.core.stripeterminal.log.writer.LogWriter
import com.stripe.core.time.Clock

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
object CoreLogModule {
    fun provideLogFlusher(delayMs: Long, logUploader: LogUploader): LogFlusher = LogFlusher(delayMs, logUploader)

    fun provideLogWriter(): LogWriter = LogWriter()

    fun provideTraceFactory(clock: Clock, traceManager: TraceManager): TraceFactory = TraceFactory(clock, traceManager)

    fun provideTraceManager(): TraceManager = TraceManager()
}
