/*
 * Builds a TraceFactory from a Clock and a TraceManager, reading both from held sources on each
 * get().
 */
package com.stripe.core.stripeterminal.log;

import com.stripe.core.time.Clock;

import qr.d_2;

import us.a_2;

public final class TraceFactory_Factory implements d_2<TraceFactory> {
    private final a_2<Clock> clockProvider;
    private final a_2<TraceManager> traceManagerProvider;

    public TraceFactory_Factory(a_2<Clock> clockProvider, a_2<TraceManager> traceManagerProvider) {
        this.clockProvider = clockProvider;
        this.traceManagerProvider = traceManagerProvider;
    }

    public static TraceFactory_Factory create(a_2<Clock> clockProvider, a_2<TraceManager> traceManagerProvider) {
        return new TraceFactory_Factory(clockProvider, traceManagerProvider);
    }

    public static TraceFactory newInstance(Clock clock, TraceManager traceManager) {
        return new TraceFactory(clock, traceManager);
    }

    @Override
    public TraceFactory get() {
        // Arguments are evaluated left to right, so the Clock source is read before the
        // TraceManager source. If the Clock source throws, the TraceManager source is not read.
        return newInstance(this.clockProvider.get(), this.traceManagerProvider.get());
    }
}
