/*
 * Builds a new LocalTheme from nine providers each time get is called, asking every provider again
 * on each call. Seven providers come in through the constructor. The two Clock providers are
 * always the shared holder instances of PrimaryClockFactory and SecondaryClockFactory. The fields
 * keep providers rather than values, so nothing is resolved until get runs.
 */
package app.scheduling;

import android.content.Context;

import backends.BackendRegistry;

import factory.InstanceFactory;

import guard.CriticalSectionRunner;

import inject.Provider;

import java.util.concurrent.Executor;

import persistence.EventStore;
import persistence.MetricsRecorder;

import schedulers.WorkSchedulerFactory;

import time.Clock;
import time.PrimaryClockFactory;
import time.SecondaryClockFactory;

public final class BackendFactory implements InstanceFactory {

    public final Provider<Context> contextProvider;

    public final Provider<BackendRegistry> storeProvider;

    /**
     * Holds an EventStore provider, whatever its name suggests; it fills LocalTheme's third
     * argument.
     */
    public final Provider<EventStore> clockProvider;

    /**
     * Takes the WorkSchedulerFactory passed to the constructor, stored here as a provider of
     * WorkScheduler; it fills LocalTheme's fourth argument.
     */
    public final Provider<WorkScheduler> configProvider;

    public final Provider<Executor> executorProvider;

    public final Provider<CriticalSectionRunner> dispatcherProvider;

    public final Provider<Clock> firstPolicyProvider;

    public final Provider<Clock> secondPolicyProvider;

    public final Provider<MetricsRecorder> loggerProvider;

    public BackendFactory(
            Provider contextProvider,
            Provider storeProvider,
            Provider clockProvider,
            WorkSchedulerFactory configProvider,
            Provider executorProvider,
            Provider dispatcherProvider,
            Provider loggerProvider) {
        // The clock providers are not parameters, so every BackendFactory shares the same two
        // singleton clock factories.
        PrimaryClockFactory firstPolicy = PrimaryClockFactory.InstanceHolder.INSTANCE;
        SecondaryClockFactory secondPolicy = SecondaryClockFactory.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.firstPolicyProvider = firstPolicy;
        this.secondPolicyProvider = secondPolicy;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // Arguments are positional, so their order must match LocalTheme's constructor; Java
        // evaluates them left to right, calling each provider's get once per call.
        return new LocalTheme(
                contextProvider.get(),
                storeProvider.get(),
                clockProvider.get(),
                configProvider.get(),
                executorProvider.get(),
                dispatcherProvider.get(),
                firstPolicyProvider.get(),
                secondPolicyProvider.get(),
                loggerProvider.get());
    }
}
