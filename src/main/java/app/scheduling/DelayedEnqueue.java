/*
 * Critical section that stores, for one event, a next call time equal to the scheduler's current
 * clock time plus a delay, written through the scheduler's EventStore.
 */
package app.scheduling;

import guard.CriticalSectionRunner;

import transport.EventContext;

public final class DelayedEnqueue implements CriticalSectionRunner.CriticalSection {
    public final EventContext event;
    public final long delay;
    public final LocalTheme scheduler;

    public DelayedEnqueue(LocalTheme scheduler, EventContext event, long delay) {
        this.scheduler = scheduler;
        this.event = event;
        this.delay = delay;
    }

    @Override
    public final Object execute() {
        // The time is read when execute runs, not at construction; e.g. clock 1000 and delay 500
        // store 1500.
        scheduler.eventStore.setNextCallTime(scheduler.clock.getTime() + delay, event);
        return null;
    }
}
