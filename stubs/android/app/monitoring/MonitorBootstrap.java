package app.monitoring;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the Facebook SDK's ANR/crash monitor start-up under the name the copies use. */
public final class MonitorBootstrap {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static volatile boolean enabled;

    private MonitorBootstrap() {
    }

    public static void enable() {
        enabled = true;
    }
}
