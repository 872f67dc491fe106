/*
 * Assembles an EventLoggers object from four loggers: end-to-end, stage, discrete and
 * online-auth-state. Each get() asks all four providers for a value and hands them to
 * newInstance(), which passes them to the EventLoggers constructor in that order. create() and the
 * constructor take the providers in the same end-to-end, stage, discrete, online-auth-state order,
 * which differs from the order the fields are declared, so callers must follow the parameter list.
 */
package com.stripe.core.paymentcollection.metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventLoggers_Factory implements Factory<EventLoggers> {
    private final Provider<DiscreteEventLogger> discreteEventLoggerProvider;
    private final Provider<EndToEndEventLogger> endToEndEventLoggerProvider;
    private final Provider<OnlineAuthStateLogger> onlineAuthStateLoggerProvider;
    private final Provider<StageEventLogger> stageEventLoggerProvider;

    public EventLoggers_Factory(Provider<EndToEndEventLogger> provider, Provider<StageEventLogger> provider2, Provider<DiscreteEventLogger> provider3, Provider<OnlineAuthStateLogger> provider4) {
        this.endToEndEventLoggerProvider = provider;
        this.stageEventLoggerProvider = provider2;
        this.discreteEventLoggerProvider = provider3;
        this.onlineAuthStateLoggerProvider = provider4;
    }

    public static EventLoggers_Factory create(Provider<EndToEndEventLogger> provider, Provider<StageEventLogger> provider2, Provider<DiscreteEventLogger> provider3, Provider<OnlineAuthStateLogger> provider4) {
        return new EventLoggers_Factory(provider, provider2, provider3, provider4);
    }

    public static EventLoggers newInstance(EndToEndEventLogger endToEndEventLogger, StageEventLogger stageEventLogger, DiscreteEventLogger discreteEventLogger, OnlineAuthStateLogger onlineAuthStateLogger) {
        return new EventLoggers(endToEndEventLogger, stageEventLogger, discreteEventLogger, onlineAuthStateLogger);
    }

    @Override // javax.inject.Provider
    public EventLoggers get() {
        // StageEventLogger and OnlineAuthStateLogger are themselves built from an end-to-end or
        // stage logger, so whether they share instances with the ones passed here depends on how
        // the given providers are scoped; this factory caches nothing.
        return newInstance(this.endToEndEventLoggerProvider.get(), this.stageEventLoggerProvider.get(), this.discreteEventLoggerProvider.get(), this.onlineAuthStateLoggerProvider.get());
    }
}
