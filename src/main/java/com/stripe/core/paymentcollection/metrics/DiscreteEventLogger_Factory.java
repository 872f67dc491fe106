/*
 * Builds DiscreteEventLogger objects for Dagger: the factory keeps a provider of
 * HealthLoggerBuilder and, on each get(), pulls a builder from it and passes it to the
 * constructor.
 */
package com.stripe.core.paymentcollection.metrics;

import com.stripe.core.logging.HealthLoggerBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscreteEventLogger_Factory implements Factory<DiscreteEventLogger> {
    private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

    public DiscreteEventLogger_Factory(Provider<HealthLoggerBuilder> provider) {
        this.healthLoggerBuilderProvider = provider;
    }

    public static DiscreteEventLogger_Factory create(Provider<HealthLoggerBuilder> provider) {
        return new DiscreteEventLogger_Factory(provider);
    }

    public static DiscreteEventLogger newInstance(HealthLoggerBuilder healthLoggerBuilder) {
        return new DiscreteEventLogger(healthLoggerBuilder);
    }

    @Override // javax.inject.Provider
    public DiscreteEventLogger get() {
        // A new DiscreteEventLogger is made on every call; any reuse of one instance has to come
        // from the component that wraps this factory, not from here.
        return newInstance(this.healthLoggerBuilderProvider.get());
    }
}
