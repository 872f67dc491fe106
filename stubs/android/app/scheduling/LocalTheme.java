package app.scheduling;

import android.content.Context;

import java.util.concurrent.Executor;

import backends.BackendRegistry;
import guard.CriticalSectionRunner;
import persistence.EventStore;
import persistence.MetricsRecorder;
import time.Clock;

/** Stand-in for datatransport's Uploader under the name R8 merged it into: what an upload uses. */
public class LocalTheme {
    public final Context context;
    public final BackendRegistry backendRegistry;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final Executor executor;
    public final CriticalSectionRunner guard;
    public final Clock clock;
    public final Clock uptimeClock;
    public final MetricsRecorder metricsRecorder;

    /**
     * This stub only holds the dependencies it is given. Unlike datatransport's Uploader, it has
     * no upload method, so no event is ever sent to a backend.
     */
    public LocalTheme(Context context, BackendRegistry backendRegistry, EventStore eventStore, WorkScheduler workScheduler,
                      Executor executor, CriticalSectionRunner guard, Clock clock, Clock uptimeClock, MetricsRecorder metricsRecorder) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.metricsRecorder = metricsRecorder;
    }
}
