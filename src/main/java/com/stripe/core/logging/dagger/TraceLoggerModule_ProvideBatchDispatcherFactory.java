/*
 * Builds the BatchDispatcher for ProxySpanPb records from a Collector, a Dispatcher and a
 * Scheduler, leaving the construction itself to a TraceLoggerModule instance. Construction only
 * stores the module and three sources. Each get() call resolves the collector, then the
 * dispatcher, then the scheduler, and hands them to the static provideBatchDispatcher. That method
 * calls the module, passes the result to a_2.p and returns it, so it can be used directly when the
 * three parts are already at hand.
 */
package com.stripe.core.logging.dagger;

import com.stripe.core.batchdispatcher.BatchDispatcher;
import com.stripe.core.batchdispatcher.Collector;
import com.stripe.core.batchdispatcher.Dispatcher;
import com.stripe.core.batchdispatcher.Scheduler;
import com.stripe.proto.api.gator.ProxySpanPb;

import qr.d_2;

import us.a_2;

public final class TraceLoggerModule_ProvideBatchDispatcherFactory implements d_2<BatchDispatcher<ProxySpanPb>> {
    private final a_2<Collector<ProxySpanPb>> collectorProvider;
    private final a_2<Dispatcher<ProxySpanPb>> dispatcherProvider;
    /**
     * Kept as an object because provideBatchDispatcher is an instance method of TraceLoggerModule,
     * unlike the crash-handling factories, which use a shared INSTANCE.
     */
    private final TraceLoggerModule module;
    private final a_2<Scheduler> schedulerProvider;

    public TraceLoggerModule_ProvideBatchDispatcherFactory(TraceLoggerModule traceLoggerModule, a_2<Collector<ProxySpanPb>> provider, a_2<Dispatcher<ProxySpanPb>> provider2, a_2<Scheduler> provider3) {
        this.module = traceLoggerModule;
        this.collectorProvider = provider;
        this.dispatcherProvider = provider2;
        this.schedulerProvider = provider3;
    }

    public static TraceLoggerModule_ProvideBatchDispatcherFactory create(TraceLoggerModule traceLoggerModule, a_2<Collector<ProxySpanPb>> provider, a_2<Dispatcher<ProxySpanPb>> provider2, a_2<Scheduler> provider3) {
        return new TraceLoggerModule_ProvideBatchDispatcherFactory(traceLoggerModule, provider, provider2, provider3);
    }

    public static BatchDispatcher<ProxySpanPb> provideBatchDispatcher(TraceLoggerModule traceLoggerModule, Collector<ProxySpanPb> collector, Dispatcher<ProxySpanPb> dispatcher, Scheduler scheduler) {
        BatchDispatcher<ProxySpanPb> batchDispatcher = traceLoggerModule.provideBatchDispatcher(collector, dispatcher, scheduler);
        androidx.databinding.a_2.p(batchDispatcher);
        return batchDispatcher;
    }

    @Override
    public BatchDispatcher<ProxySpanPb> get() {
        return provideBatchDispatcher(this.module, this.collectorProvider.get(), this.dispatcherProvider.get(), this.schedulerProvider.get());
    }
}
