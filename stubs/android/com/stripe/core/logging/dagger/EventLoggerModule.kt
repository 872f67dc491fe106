package com.stripe.core.logging.dagger

import android.content.Context
import com.stripe.core.batchdispatcher.BatchDispatcher
import com.stripe.core.batchdispatcher.Collector
import com.stripe.core.batchdispatcher.Dispatcher
import com.stripe.core.batchdispatcher.Scheduler
import com.stripe.core.batchdispatcher.collectors.QueueFileCollector
import com.stripe.core.batchdispatcher.collectors.QueueFileProtoSerializer
import com.stripe.core.batchdispatcher.schedulers.CoroutineScheduler
import com.stripe.proto.api.gator.LogEvent
import java.io.File

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The batch dispatcher of log events: a queue file of 3 MiB batches, sent every 30 s. */
class EventLoggerModule {
    fun provideCollector(context: Context): Collector<LogEvent> =
        QueueFileCollector(
            serializer = QueueFileProtoSerializer(LogEvent.ADAPTER, LogEvent()),
            config = QueueFileCollector.Configuration(3145728L, 1048576L, 33554432L, 31457280L),
            file = File(context.filesDir, "events_json_wire"),
        )

    fun provideScheduler(coroutineScope: aw.g0_2, coroutineDispatcher: aw.d0_2): Scheduler =
        CoroutineScheduler(dispatchInterval = 30_000L, globalScope = coroutineScope, dispatcher = coroutineDispatcher)

    fun provideBatchDispatcher(
        collector: Collector<LogEvent>,
        dispatcher: Dispatcher<LogEvent>,
        scheduler: Scheduler,
    ): BatchDispatcher<LogEvent> = BatchDispatcher(collector = collector, dispatcher = dispatcher, scheduler = scheduler)
}
