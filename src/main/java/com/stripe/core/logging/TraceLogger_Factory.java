/*
 * Provides TraceLogger objects that pair a batch dispatcher for ProxySpanPb spans with a Clock;
 * each get() resolves both providers and constructs a new logger.
 */
package com.stripe.core.logging;

import com.stripe.core.batchdispatcher.BatchDispatcher;
import com.stripe.core.time.Clock;
import com.stripe.proto.api.gator.ProxySpanPb;

import inject.Factory;

import provision.Provider;

public final class TraceLogger_Factory implements Factory<TraceLogger> {
    /**
     * The ProxySpanPb type argument distinguishes this binding from the ProxyEventPb dispatcher
     * that MetricLogger's factory requests.
     */
    private final Provider<BatchDispatcher<ProxySpanPb>> batchDispatcherProvider;
    private final Provider<Clock> clockProvider;

    public TraceLogger_Factory(Provider<BatchDispatcher<ProxySpanPb>> batchDispatcherProvider, Provider<Clock> clockProvider) {
        this.batchDispatcherProvider = batchDispatcherProvider;
        this.clockProvider = clockProvider;
    }

    public static TraceLogger_Factory create(Provider<BatchDispatcher<ProxySpanPb>> batchDispatcherProvider, Provider<Clock> clockProvider) {
        return new TraceLogger_Factory(batchDispatcherProvider, clockProvider);
    }

    /**
     * Static, so a caller with a dispatcher and a clock already in hand can construct a logger
     * without any factory.
     */
    public static TraceLogger newInstance(BatchDispatcher<ProxySpanPb> batchDispatcher, Clock clock) {
        return new TraceLogger(batchDispatcher, clock);
    }

    @Override // provision.Provider
    public TraceLogger get() {
        return newInstance(this.batchDispatcherProvider.get(), this.clockProvider.get());
    }
}
