/*
 * Holds, in final fields set once by the constructor, the executor, event store, work scheduler
 * and critical-section runner that worker code shares; TokenSuccessListener's execute reads its
 * store and scheduler.
 */
package app.scheduling;

import guard.CriticalSectionRunner;

import java.util.concurrent.Executor;

import persistence.EventStore;

public final class WorkerContext {

    public final Executor executor;

    public final EventStore store;

    /**
     * Holds the WorkScheduler; TokenSuccessListener calls schedule on it.
     */
    public final WorkScheduler clock;

    public final CriticalSectionRunner dispatcher;

    public WorkerContext(Executor executor,
                  EventStore store,
                  WorkScheduler clock,
                  CriticalSectionRunner dispatcher) {
        this.executor = executor;
        this.store = store;
        this.clock = clock;
        this.dispatcher = dispatcher;
    }

}
