package com.stripe.core.logging.dagger

import android.content.Context
import com.stripe.core.batchdispatcher.BatchDispatcher
import com.stripe.core.batchdispatcher.Collector
import com.stripe.core.batchdispatcher.Dispatcher
import com.stripe.core.batchdispatcher.Scheduler
import com.stripe.core.batchdispatcher.collectors.QueueFileCollector
import com.stripe.core.batchdispatcher.collectors.QueueFileProtoSerializer
import com.stripe.core.batchdispatcher.schedulers.CoroutineScheduler
import com.stripe.core.dagger.ForApplication
import com.stripe.core.dagger.Global
import com.stripe.core.dagger.Main
import com.stripe.proto.api.gator.ProxySpanPb
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

private const val DEFAULT_TRACES_FILE = "traces_wire"

/**
 * Thirty seconds, so 30000 ms, between dispatch attempts unless overridden.
 */
private val DEFAULT_DISPATCH_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(30)

/**
 * Provides Trace Logger Dependencies
 * @param tracesFile Name of the file that Traces will be saved to on disk. If this is
 *                     undesired, this maybe passed in to override the default name of
 *                     [DEFAULT_TRACES_FILE].
 * @param dispatchIntervalMillis Allows override of batch dispatcher interval
 *                               (default: [DEFAULT_DISPATCH_INTERVAL_MILLIS])
 * @param overrideMaxBatchBytes Override default file queue max batch size
 *                              (default: 3 MiB)
 * @param overrideMaxEntryBytes Override default file queue max entry size
 *                              (default: 1 MiB)
 * @param overrideMaxFileBytes Override default file queue max file size
 *                             (default: 32 MiB)
 * @param overridePruneFileBytes Override default file queue prune size
 *                               (default: 30 MiB)
 */
class TraceLoggerModule(
    private val tracesFile: String = DEFAULT_TRACES_FILE,
    private val dispatchIntervalMillis: Long = DEFAULT_DISPATCH_INTERVAL_MILLIS,
    private val overrideMaxBatchBytes: Long? = null,
    private val overrideMaxEntryBytes: Long? = null,
    private val overrideMaxFileBytes: Long? = null,
    private val overridePruneFileBytes: Long? = null
) {
    // The qualifier separates this module's collector and scheduler from the metric logger's
    // bindings of the same types.
    @Retention(AnnotationRetention.RUNTIME)
    annotation class WireTraceLogger

    @WireTraceLogger
    fun provideCollector(@ForApplication context: Context): Collector<ProxySpanPb> {

        // The default ProxySpanPb instance is passed along with its adapter for the serializer to
        // use.
        val serializer = QueueFileProtoSerializer(ProxySpanPb.ADAPTER, ProxySpanPb())

        // A null override falls back to the default: 3145728 is 3 MiB, 1048576 is 1 MiB, 33554432
        // is 32 MiB, and 31457280 is 30 MiB. These are the same limits as the metric queue.
        val config =
            QueueFileCollector.Configuration(
                maxBatchBytes = overrideMaxBatchBytes
                    ?: 3145728L,
                maxEntryBytes = overrideMaxEntryBytes
                    ?: 1048576L,
                maxFileBytes = overrideMaxFileBytes
                    ?: 33554432L,
                pruneFileBytes = overridePruneFileBytes
                    ?: 31457280L
            )

        // Traces must use a file name distinct from the metrics file. If both pointed at one queue
        // file, the two proto types would be mixed in it.
        return QueueFileCollector(
            serializer = serializer,
            config = config,
            file = File(context.filesDir, tracesFile)
        )
    }

    // Dispatches run on the main dispatcher inside the global scope, every dispatchIntervalMillis.
    @WireTraceLogger
    fun provideScheduler(
        @Global globalScope: CoroutineScope,
        @Main mainDispatcher: CoroutineDispatcher
    ): Scheduler =
        CoroutineScheduler(
            dispatchInterval = dispatchIntervalMillis,
            globalScope = globalScope,
            dispatcher = mainDispatcher
        )

    // The Dispatcher parameter is unqualified and must be bound elsewhere. Only the collector and
    // scheduler come from this module.
    fun provideBatchDispatcher(
        @WireTraceLogger collector: Collector<ProxySpanPb>,
        dispatcher: Dispatcher<ProxySpanPb>,
        @WireTraceLogger scheduler: Scheduler,
    ): BatchDispatcher<ProxySpanPb> =
        BatchDispatcher(collector = collector, dispatcher = dispatcher, scheduler = scheduler)
}
