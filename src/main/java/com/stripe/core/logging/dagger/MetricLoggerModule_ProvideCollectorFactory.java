/*
 * Produces the Collector of ProxyEventPb records by handing an Android Context to a
 * MetricLoggerModule instance. The context source is read only inside get(). The static
 * provideCollector both calls the module and routes its result through a_2.p, so direct callers
 * get the same result handling as get().
 */
package com.stripe.core.logging.dagger;

import android.content.Context;

import com.stripe.core.batchdispatcher.Collector;
import com.stripe.proto.api.gator.ProxyEventPb;

import qr.d_2;

import us.a_2;

public final class MetricLoggerModule_ProvideCollectorFactory implements d_2<Collector<ProxyEventPb>> {
    /**
     * Not read in the constructor, so the context is resolved each time get() runs.
     */
    private final a_2<Context> contextProvider;
    private final MetricLoggerModule module;

    public MetricLoggerModule_ProvideCollectorFactory(MetricLoggerModule metricLoggerModule, a_2<Context> provider) {
        this.module = metricLoggerModule;
        this.contextProvider = provider;
    }

    public static MetricLoggerModule_ProvideCollectorFactory create(MetricLoggerModule metricLoggerModule, a_2<Context> provider) {
        return new MetricLoggerModule_ProvideCollectorFactory(metricLoggerModule, provider);
    }

    public static Collector<ProxyEventPb> provideCollector(MetricLoggerModule metricLoggerModule, Context context) {
        Collector<ProxyEventPb> collector = metricLoggerModule.provideCollector(context);
        androidx.databinding.a_2.p(collector);
        return collector;
    }

    @Override
    public Collector<ProxyEventPb> get() {
        return provideCollector(this.module, this.contextProvider.get());
    }
}
