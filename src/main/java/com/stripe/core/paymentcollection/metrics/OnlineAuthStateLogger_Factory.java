/*
 * Builds OnlineAuthStateLogger objects for Dagger, each wrapping a StageEventLogger that get()
 * pulls from the stored provider; that stage logger in turn is built from a HealthLoggerBuilder
 * and an EndToEndEventLogger by StageEventLogger_Factory.
 */
package com.stripe.core.paymentcollection.metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineAuthStateLogger_Factory implements Factory<OnlineAuthStateLogger> {
    private final Provider<StageEventLogger> stageEventLoggerProvider;

    public OnlineAuthStateLogger_Factory(Provider<StageEventLogger> provider) {
        this.stageEventLoggerProvider = provider;
    }

    public static OnlineAuthStateLogger_Factory create(Provider<StageEventLogger> provider) {
        return new OnlineAuthStateLogger_Factory(provider);
    }

    public static OnlineAuthStateLogger newInstance(StageEventLogger stageEventLogger) {
        return new OnlineAuthStateLogger(stageEventLogger);
    }

    @Override // javax.inject.Provider
    public OnlineAuthStateLogger get() {
        return newInstance(this.stageEventLoggerProvider.get());
    }
}
