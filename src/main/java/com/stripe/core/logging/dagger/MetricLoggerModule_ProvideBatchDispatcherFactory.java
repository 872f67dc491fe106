/*
 * Assembles the BatchDispatcher for ProxyEventPb records from a Collector, a Dispatcher and a
 * Scheduler, leaving construction to a MetricLoggerModule instance. The factory only stores the
 * module and three sources. On every call, get() resolves the collector, dispatcher and scheduler
 * in that order and passes them to the static provideBatchDispatcher, which sends the module's
 * result through a_2.p and returns it. Its Collector and Dispatcher must both carry ProxyEventPb,
 * matching the dispatcher's type.
 */
package com.stripe.core.logging.dagger;

import com.stripe.core.batchdispatcher.BatchDispatcher;
import com.stripe.core.batchdispatcher.Collector;
import com.stripe.core.batchdispatcher.Dispatcher;
import com.stripe.core.batchdispatcher.Scheduler;
import com.stripe.proto.api.gator.ProxyEventPb;

import qr.d_2;

import us.a_2;

public final class MetricLoggerModule_ProvideBatchDispatcherFactory implements d_2<BatchDispatcher<ProxyEventPb>> {
    private final a_2<Collector<ProxyEventPb>> collectorProvider;
    private final a_2<Dispatcher<ProxyEventPb>> dispatcherProvider;
    /**
     * An instance dependency because provideBatchDispatcher is called on this object, not on a
     * shared INSTANCE.
     */
    private final MetricLoggerModule module;
    private final a_2<Scheduler> schedulerProvider;

    public MetricLoggerModule_ProvideBatchDispatcherFactory(MetricLoggerModule metricLoggerModule, a_2<Collector<ProxyEventPb>> provider, a_2<Dispatcher<ProxyEventPb>> provider2, a_2<Scheduler> provider3) {
        this.module = metricLoggerModule;
        this.collectorProvider = provider;
        this.dispatcherProvider = provider2;
        this.schedulerProvider = provider3;
    }

    public static MetricLoggerModule_ProvideBatchDispatcherFactory create(MetricLoggerModule metricLoggerModule, a_2<Collector<ProxyEventPb>> provider, a_2<Dispatcher<ProxyEventPb>> provider2, a_2<Scheduler> provider3) {
        return new MetricLoggerModule_ProvideBatchDispatcherFactory(metricLoggerModule, provider, provider2, provider3);
    }

    public static BatchDispatcher<ProxyEventPb> provideBatchDispatcher(MetricLoggerModule metricLoggerModule, Collector<ProxyEventPb> collector, Dispatcher<ProxyEventPb> dispatcher, Scheduler scheduler) {
        BatchDispatcher<ProxyEventPb> batchDispatcher = metricLoggerModule.provideBatchDispatcher(collector, dispatcher, scheduler);
        androidx.databinding.a_2.p(batchDispatcher);
        return batchDispatcher;
    }

    @Override
    public BatchDispatcher<ProxyEventPb> get() {
        return provideBatchDispatcher(this.module, this.collectorProvider.get(), this.dispatcherProvider.get(), this.schedulerProvider.get());
    }
}
