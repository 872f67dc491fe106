/*
 * Produces the Scheduler used by the event logger by passing a g0_2 value and a d0_2 value to an
 * EventLoggerModule instance. get() resolves globalProvider before mainProvider and forwards both,
 * with the module, to provideScheduler. That method passes the result through a_2.p before
 * returning it.
 */
package com.stripe.core.logging.dagger;

import aw.d0_2;
import aw.g0_2;

import com.stripe.core.batchdispatcher.Scheduler;

import qr.d_2;

import us.a_2;

public final class EventLoggerModule_ProvideSchedulerFactory implements d_2<Scheduler> {
    private final a_2<g0_2> globalProvider;
    private final a_2<d0_2> mainProvider;
    private final EventLoggerModule module;

    public EventLoggerModule_ProvideSchedulerFactory(EventLoggerModule eventLoggerModule, a_2<g0_2> provider, a_2<d0_2> provider2) {
        this.module = eventLoggerModule;
        this.globalProvider = provider;
        this.mainProvider = provider2;
    }

    public static EventLoggerModule_ProvideSchedulerFactory create(EventLoggerModule eventLoggerModule, a_2<g0_2> provider, a_2<d0_2> provider2) {
        return new EventLoggerModule_ProvideSchedulerFactory(eventLoggerModule, provider, provider2);
    }

    /**
     * Argument order follows the module method: the g0_2 value comes first and the d0_2 value
     * second. Swapping the sources would not compile, since their types differ.
     */
    public static Scheduler provideScheduler(EventLoggerModule eventLoggerModule, g0_2 coroutineScope, d0_2 coroutineDispatcher) {
        Scheduler scheduler = eventLoggerModule.provideScheduler(coroutineScope, coroutineDispatcher);
        androidx.databinding.a_2.p(scheduler);
        return scheduler;
    }

    @Override
    public Scheduler get() {
        return provideScheduler(this.module, this.globalProvider.get(), this.mainProvider.get());
    }
}
