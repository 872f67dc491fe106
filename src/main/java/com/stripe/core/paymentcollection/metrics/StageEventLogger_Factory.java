/*
 * Builds StageEventLogger objects for Dagger from a HealthLoggerBuilder and an
 * EndToEndEventLogger, each taken from its provider on every get(). The constructor and create()
 * take the builder provider first and the end-to-end provider second, matching newInstance(),
 * while the fields are declared in the opposite order.
 */
package com.stripe.core.paymentcollection.metrics;

import com.stripe.core.logging.HealthLoggerBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StageEventLogger_Factory implements Factory<StageEventLogger> {
    private final Provider<EndToEndEventLogger> endToEndEventLoggerProvider;
    private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

    public StageEventLogger_Factory(Provider<HealthLoggerBuilder> provider, Provider<EndToEndEventLogger> provider2) {
        this.healthLoggerBuilderProvider = provider;
        this.endToEndEventLoggerProvider = provider2;
    }

    public static StageEventLogger_Factory create(Provider<HealthLoggerBuilder> provider, Provider<EndToEndEventLogger> provider2) {
        return new StageEventLogger_Factory(provider, provider2);
    }

    public static StageEventLogger newInstance(HealthLoggerBuilder healthLoggerBuilder, EndToEndEventLogger endToEndEventLogger) {
        return new StageEventLogger(healthLoggerBuilder, endToEndEventLogger);
    }

    @Override // javax.inject.Provider
    public StageEventLogger get() {
        // This end-to-end logger is a separate object from the one EventLoggers receives only if
        // its provider is unscoped; the factory adds no caching of its own.
        return newInstance(this.healthLoggerBuilderProvider.get(), this.endToEndEventLoggerProvider.get());
    }
}
