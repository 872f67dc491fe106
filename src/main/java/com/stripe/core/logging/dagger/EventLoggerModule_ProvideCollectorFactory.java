/*
 * Produces the Collector of LogEvent records by passing an Android Context to the given
 * EventLoggerModule instance. The constructor only stores the module and the context source. The
 * context is fetched when get() runs and is forwarded, with the module, to the static
 * provideCollector, which routes the module's result through a_2.p before returning it.
 */
package com.stripe.core.logging.dagger;

import android.content.Context;

import com.stripe.core.batchdispatcher.Collector;
import com.stripe.proto.api.gator.LogEvent;

import qr.d_2;

import us.a_2;

public final class EventLoggerModule_ProvideCollectorFactory implements d_2<Collector<LogEvent>> {
    /**
     * Not read until get(), so the context is resolved per call.
     */
    private final a_2<Context> contextProvider;
    private final EventLoggerModule module;

    public EventLoggerModule_ProvideCollectorFactory(EventLoggerModule eventLoggerModule, a_2<Context> provider) {
        this.module = eventLoggerModule;
        this.contextProvider = provider;
    }

    public static EventLoggerModule_ProvideCollectorFactory create(EventLoggerModule eventLoggerModule, a_2<Context> provider) {
        return new EventLoggerModule_ProvideCollectorFactory(eventLoggerModule, provider);
    }

    public static Collector<LogEvent> provideCollector(EventLoggerModule eventLoggerModule, Context context) {
        Collector<LogEvent> collector = eventLoggerModule.provideCollector(context);
        androidx.databinding.a_2.p(collector);
        return collector;
    }

    @Override
    public Collector<LogEvent> get() {
        return provideCollector(this.module, this.contextProvider.get());
    }
}
