/*
 * Builds EndToEndEventLogger objects for Dagger from a HealthLoggerBuilder and a Clock, each drawn
 * from its own provider whenever get() runs. create() and the constructor take the builder
 * provider first and the clock provider second, the same order newInstance() takes its values,
 * even though the fields are declared the other way round.
 */
package com.stripe.core.paymentcollection.metrics;

import com.stripe.core.logging.HealthLoggerBuilder;
import com.stripe.core.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndToEndEventLogger_Factory implements Factory<EndToEndEventLogger> {
    private final Provider<Clock> clockProvider;
    private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

    public EndToEndEventLogger_Factory(Provider<HealthLoggerBuilder> provider, Provider<Clock> provider2) {
        this.healthLoggerBuilderProvider = provider;
        this.clockProvider = provider2;
    }

    public static EndToEndEventLogger_Factory create(Provider<HealthLoggerBuilder> provider, Provider<Clock> provider2) {
        return new EndToEndEventLogger_Factory(provider, provider2);
    }

    public static EndToEndEventLogger newInstance(HealthLoggerBuilder healthLoggerBuilder, Clock clock) {
        return new EndToEndEventLogger(healthLoggerBuilder, clock);
    }

    @Override // javax.inject.Provider
    public EndToEndEventLogger get() {
        // The builder provider is queried before the clock provider, because Java evaluates
        // arguments left to right.
        return newInstance(this.healthLoggerBuilderProvider.get(), this.clockProvider.get());
    }
}
