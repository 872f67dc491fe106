/*
 * Builds the BatchDispatcher for LogEvent records by combining a Collector, a Dispatcher and a
 * Scheduler through an EventLoggerModule instance. Unlike the singleton factories, this one keeps
 * a specific module object plus three sources. Each time get() runs, it resolves the collector,
 * dispatcher and scheduler, in that order, and then delegates to the module's
 * provideBatchDispatcher. Passing a different module to create() changes which object builds the
 * dispatcher.
 */
package com.stripe.core.logging.dagger;

import com.stripe.core.batchdispatcher.BatchDispatcher;
import com.stripe.core.batchdispatcher.Collector;
import com.stripe.core.batchdispatcher.Dispatcher;
import com.stripe.core.batchdispatcher.Scheduler;
import com.stripe.proto.api.gator.LogEvent;

import qr.d_2;

import us.a_2;

public final class EventLoggerModule_ProvideBatchDispatcherFactory implements d_2<BatchDispatcher<LogEvent>> {
    private final a_2<Collector<LogEvent>> collectorProvider;
    private final a_2<Dispatcher<LogEvent>> dispatcherProvider;
    /**
     * Held as an instance rather than a static singleton because provideBatchDispatcher is called
     * on this module object.
     */
    private final EventLoggerModule module;
    private final a_2<Scheduler> schedulerProvider;

    public EventLoggerModule_ProvideBatchDispatcherFactory(EventLoggerModule eventLoggerModule, a_2<Collector<LogEvent>> provider, a_2<Dispatcher<LogEvent>> provider2, a_2<Scheduler> provider3) {
        this.module = eventLoggerModule;
        this.collectorProvider = provider;
        this.dispatcherProvider = provider2;
        this.schedulerProvider = provider3;
    }

    public static EventLoggerModule_ProvideBatchDispatcherFactory create(EventLoggerModule eventLoggerModule, a_2<Collector<LogEvent>> provider, a_2<Dispatcher<LogEvent>> provider2, a_2<Scheduler> provider3) {
        return new EventLoggerModule_ProvideBatchDispatcherFactory(eventLoggerModule, provider, provider2, provider3);
    }

    /**
     * Static so the module call can be reused with already-resolved arguments; the result goes
     * through a_2.p before it is returned.
     */
    public static BatchDispatcher<LogEvent> provideBatchDispatcher(EventLoggerModule eventLoggerModule, Collector<LogEvent> collector, Dispatcher<LogEvent> dispatcher, Scheduler scheduler) {
        BatchDispatcher<LogEvent> batchDispatcher = eventLoggerModule.provideBatchDispatcher(collector, dispatcher, scheduler);
        androidx.databinding.a_2.p(batchDispatcher);
        return batchDispatcher;
    }

    @Override
    public BatchDispatcher<LogEvent> get() {
        return provideBatchDispatcher(this.module, this.collectorProvider.get(), this.dispatcherProvider.get(), this.schedulerProvider.get());
    }
}
