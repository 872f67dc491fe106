package app.scheduling;

import java.util.ArrayList;
import java.util.List;

import transport.EventContext;

/** Stand-in for datatransport's WorkScheduler: the contexts scheduled for upload, with their attempt numbers. */
public class WorkScheduler {
    public final List<EventContext> scheduled = new ArrayList<>();

    /**
     * Keeps only the context and ignores attemptNumber, which datatransport's schedulers use for
     * backoff.
     */
    public void schedule(EventContext context, int attemptNumber) {
        scheduled.add(context);
    }
}
