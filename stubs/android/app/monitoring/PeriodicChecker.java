package app.monitoring;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the Facebook SDK's ANR checker under the name the copies use: a task run on a scheduler. */
public final class PeriodicChecker {
    public static int mode;
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Does nothing here, unlike the SDK's checker task, which looks for an ANR.
     */
    public static final Runnable checkTask = () -> { };

    private PeriodicChecker() {
    }
}
