/*
 * Supplies an uncaught-exception handler that CrashHandlingModule.INSTANCE builds from a
 * HealthLoggerBuilder and a NoisyExceptionFilter. The constructor only stores the two sources, and
 * get() reads them. Java's left-to-right argument order means get() resolves the builder first and
 * then the filter, then forwards both to the static provide method. That method can also be called
 * directly with ready-made values, bypassing the sources.
 */
package com.stripe.core.logging.dagger;

import com.stripe.core.logging.HealthLoggerBuilder;
import com.stripe.core.logging.NoisyExceptionFilter;

import qr.d_2;

import us.a_2;

public final class CrashHandlingModule_ProvideHealthMetricLoggingUncaughtExceptionHandlerFactory implements d_2<Thread.UncaughtExceptionHandler> {
    private final a_2<HealthLoggerBuilder> healthLoggerBuilderProvider;
    private final a_2<NoisyExceptionFilter> noisyExceptionFilterProvider;

    public CrashHandlingModule_ProvideHealthMetricLoggingUncaughtExceptionHandlerFactory(a_2<HealthLoggerBuilder> provider, a_2<NoisyExceptionFilter> provider2) {
        this.healthLoggerBuilderProvider = provider;
        this.noisyExceptionFilterProvider = provider2;
    }

    public static CrashHandlingModule_ProvideHealthMetricLoggingUncaughtExceptionHandlerFactory create(a_2<HealthLoggerBuilder> provider, a_2<NoisyExceptionFilter> provider2) {
        return new CrashHandlingModule_ProvideHealthMetricLoggingUncaughtExceptionHandlerFactory(provider, provider2);
    }

    /**
     * Passes the module's handler to a_2.p before returning it, the same step every factory here
     * takes.
     */
    public static Thread.UncaughtExceptionHandler provideHealthMetricLoggingUncaughtExceptionHandler(HealthLoggerBuilder healthLoggerBuilder, NoisyExceptionFilter noisyExceptionFilter) {
        Thread.UncaughtExceptionHandler handler = CrashHandlingModule.INSTANCE.provideHealthMetricLoggingUncaughtExceptionHandler(healthLoggerBuilder, noisyExceptionFilter);
        androidx.databinding.a_2.p(handler);
        return handler;
    }

    @Override
    public Thread.UncaughtExceptionHandler get() {
        return provideHealthMetricLoggingUncaughtExceptionHandler(this.healthLoggerBuilderProvider.get(), this.noisyExceptionFilterProvider.get());
    }
}
