/*
 * Provides MetricLogger objects that pair a batch dispatcher for ProxyEventPb messages with a
 * Clock; each get() resolves both providers and builds a new logger.
 */
package com.stripe.core.logging;

import com.stripe.core.batchdispatcher.BatchDispatcher;
import com.stripe.core.time.Clock;
import com.stripe.proto.api.gator.ProxyEventPb;

import inject.Factory;

import provision.Provider;

public final class MetricLogger_Factory implements Factory<MetricLogger> {
    /**
     * The ProxyEventPb type argument selects this dispatcher binding; TraceLogger's factory asks
     * for a ProxySpanPb dispatcher instead.
     */
    private final Provider<BatchDispatcher<ProxyEventPb>> batchDispatcherProvider;
    private final Provider<Clock> clockProvider;

    public MetricLogger_Factory(Provider<BatchDispatcher<ProxyEventPb>> batchDispatcherProvider, Provider<Clock> clockProvider) {
        this.batchDispatcherProvider = batchDispatcherProvider;
        this.clockProvider = clockProvider;
    }

    public static MetricLogger_Factory create(Provider<BatchDispatcher<ProxyEventPb>> batchDispatcherProvider, Provider<Clock> clockProvider) {
        return new MetricLogger_Factory(batchDispatcherProvider, clockProvider);
    }

    /**
     * Static, so a caller that already holds a dispatcher and a clock can build a logger without
     * creating a factory.
     */
    public static MetricLogger newInstance(BatchDispatcher<ProxyEventPb> batchDispatcher, Clock clock) {
        return new MetricLogger(batchDispatcher, clock);
    }

    @Override // provision.Provider
    public MetricLogger get() {
        return newInstance(this.batchDispatcherProvider.get(), this.clockProvider.get());
    }
}
