/*
 * Creates a new WorkerContext on every get call by asking each of its four providers for a value.
 * The scheduler provider is passed in as a WorkSchedulerFactory and kept as a Provider of
 * WorkScheduler. The other three arrive as raw Provider types.
 */
package app.scheduling;

import factory.InstanceFactory;

import guard.CriticalSectionRunner;

import inject.Provider;

import java.util.concurrent.Executor;

import persistence.EventStore;

import schedulers.WorkSchedulerFactory;

public final class WorkerContextFactory implements InstanceFactory {

    public final Provider<Executor> executorProvider;

    public final Provider<EventStore> storeProvider;

    public final Provider<WorkScheduler> clockProvider;

    public final Provider<CriticalSectionRunner> dispatcherProvider;

    public WorkerContextFactory(
            Provider executorProvider,
            Provider storeProvider,
            WorkSchedulerFactory clockProvider,
            Provider dispatcherProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // The order matches WorkerContext's constructor. Each provider is asked once per call, so
        // whether instances are shared depends on the providers.
        return new WorkerContext(
                executorProvider.get(), storeProvider.get(), clockProvider.get(),
                dispatcherProvider.get());
    }

}
