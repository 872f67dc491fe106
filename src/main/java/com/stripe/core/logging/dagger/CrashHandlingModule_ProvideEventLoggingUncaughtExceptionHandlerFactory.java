/*
 * Supplies a Thread.UncaughtExceptionHandler that CrashHandlingModule.INSTANCE builds from an
 * EventLogger. get() fetches the logger from the stored source at call time and hands it to the
 * static provide method. That method asks the module for the handler and passes it to a_2.p before
 * returning it.
 */
package com.stripe.core.logging.dagger;

import com.stripe.core.logging.EventLogger;

import qr.d_2;

import us.a_2;

public final class CrashHandlingModule_ProvideEventLoggingUncaughtExceptionHandlerFactory implements d_2<Thread.UncaughtExceptionHandler> {
    /**
     * Read on each get() call rather than in the constructor, so the logger is resolved only when
     * a handler is requested.
     */
    private final a_2<EventLogger> eventLoggerProvider;

    public CrashHandlingModule_ProvideEventLoggingUncaughtExceptionHandlerFactory(a_2<EventLogger> provider) {
        this.eventLoggerProvider = provider;
    }

    public static CrashHandlingModule_ProvideEventLoggingUncaughtExceptionHandlerFactory create(a_2<EventLogger> provider) {
        return new CrashHandlingModule_ProvideEventLoggingUncaughtExceptionHandlerFactory(provider);
    }

    public static Thread.UncaughtExceptionHandler provideEventLoggingUncaughtExceptionHandler(EventLogger eventLogger) {
        Thread.UncaughtExceptionHandler handler = CrashHandlingModule.INSTANCE.provideEventLoggingUncaughtExceptionHandler(eventLogger);
        androidx.databinding.a_2.p(handler);
        return handler;
    }

    @Override
    public Thread.UncaughtExceptionHandler get() {
        return provideEventLoggingUncaughtExceptionHandler(this.eventLoggerProvider.get());
    }
}
