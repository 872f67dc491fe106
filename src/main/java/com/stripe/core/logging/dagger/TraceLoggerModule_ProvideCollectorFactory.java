/*
 * Produces the Collector of ProxySpanPb records by passing an Android Context to a
 * TraceLoggerModule instance. create() and the constructor only store the module and the context
 * source. get() fetches the context at call time and forwards both to the static provideCollector,
 * which routes the module's collector through a_2.p before returning it.
 */
package com.stripe.core.logging.dagger;

import android.content.Context;

import com.stripe.core.batchdispatcher.Collector;
import com.stripe.proto.api.gator.ProxySpanPb;

import qr.d_2;

import us.a_2;

public final class TraceLoggerModule_ProvideCollectorFactory implements d_2<Collector<ProxySpanPb>> {
    private final a_2<Context> contextProvider;
    private final TraceLoggerModule module;

    public TraceLoggerModule_ProvideCollectorFactory(TraceLoggerModule traceLoggerModule, a_2<Context> provider) {
        this.module = traceLoggerModule;
        this.contextProvider = provider;
    }

    public static TraceLoggerModule_ProvideCollectorFactory create(TraceLoggerModule traceLoggerModule, a_2<Context> provider) {
        return new TraceLoggerModule_ProvideCollectorFactory(traceLoggerModule, provider);
    }

    public static Collector<ProxySpanPb> provideCollector(TraceLoggerModule traceLoggerModule, Context context) {
        Collector<ProxySpanPb> collector = traceLoggerModule.provideCollector(context);
        androidx.databinding.a_2.p(collector);
        return collector;
    }

    @Override
    public Collector<ProxySpanPb> get() {
        return provideCollector(this.module, this.contextProvider.get());
    }
}
