/*
 * Produces the Scheduler for metric batching by passing a g0_2 value and a d0_2 value to a
 * MetricLoggerModule instance. get() resolves globalProvider first and mainProvider second, then
 * calls the static provideScheduler. That method runs the module method and passes the scheduler
 * to a_2.p before returning it.
 */
package com.stripe.core.logging.dagger;

import aw.d0_2;
import aw.g0_2;

import com.stripe.core.batchdispatcher.Scheduler;

import qr.d_2;

import us.a_2;

public final class MetricLoggerModule_ProvideSchedulerFactory implements d_2<Scheduler> {
    private final a_2<g0_2> globalProvider;
    private final a_2<d0_2> mainProvider;
    private final MetricLoggerModule module;

    public MetricLoggerModule_ProvideSchedulerFactory(MetricLoggerModule metricLoggerModule, a_2<g0_2> provider, a_2<d0_2> provider2) {
        this.module = metricLoggerModule;
        this.globalProvider = provider;
        this.mainProvider = provider2;
    }

    public static MetricLoggerModule_ProvideSchedulerFactory create(MetricLoggerModule metricLoggerModule, a_2<g0_2> provider, a_2<d0_2> provider2) {
        return new MetricLoggerModule_ProvideSchedulerFactory(metricLoggerModule, provider, provider2);
    }

    /**
     * Keeps the module's parameter order, g0_2 before d0_2; the two sources have different types,
     * so swapping them in the constructor would not compile.
     */
    public static Scheduler provideScheduler(MetricLoggerModule metricLoggerModule, g0_2 coroutineScope, d0_2 coroutineDispatcher) {
        Scheduler scheduler = metricLoggerModule.provideScheduler(coroutineScope, coroutineDispatcher);
        androidx.databinding.a_2.p(scheduler);
        return scheduler;
    }

    @Override
    public Scheduler get() {
        return provideScheduler(this.module, this.globalProvider.get(), this.mainProvider.get());
    }
}
