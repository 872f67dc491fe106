/*
 * Supplies a TraceFactory by reading a Clock and a TraceManager from held sources and passing them
 * to CoreLogModule.INSTANCE.provideTraceFactory. It does not construct TraceFactory itself, so the
 * module decides what is returned. The module's result goes through androidx.databinding.a_2.p
 * before it is handed back.
 */
package com.stripe.core.stripeterminal.log.dagger;

import com.stripe.core.stripeterminal.log.TraceFactory;
import com.stripe.core.stripeterminal.log.TraceManager;
import com.stripe.core.time.Clock;

import qr.d_2;

import us.a_2;

public final class CoreLogModule_ProvideTraceFactoryFactory implements d_2<TraceFactory> {
    private final a_2<Clock> clockProvider;
    private final a_2<TraceManager> traceManagerProvider;

    public CoreLogModule_ProvideTraceFactoryFactory(a_2<Clock> clockProvider, a_2<TraceManager> traceManagerProvider) {
        this.clockProvider = clockProvider;
        this.traceManagerProvider = traceManagerProvider;
    }

    public static CoreLogModule_ProvideTraceFactoryFactory create(a_2<Clock> clockProvider, a_2<TraceManager> traceManagerProvider) {
        return new CoreLogModule_ProvideTraceFactoryFactory(clockProvider, traceManagerProvider);
    }

    /**
     * Unlike TraceFactory_Factory.newInstance, this goes through the module, so any wiring
     * CoreLogModule applies to the TraceFactory is kept.
     */
    public static TraceFactory provideTraceFactory(Clock clock, TraceManager traceManager) {
        TraceFactory provideTraceFactory = CoreLogModule.INSTANCE.provideTraceFactory(clock, traceManager);
        androidx.databinding.a_2.p(provideTraceFactory);
        return provideTraceFactory;
    }

    @Override
    public TraceFactory get() {
        // Both sources are read on every call, the Clock first, and the module is asked afresh
        // each time.
        return provideTraceFactory(this.clockProvider.get(), this.traceManagerProvider.get());
    }
}
