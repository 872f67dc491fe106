package time;

import inject.Provider;

/** Stand-in for datatransport's uptime clock module factory under the name the copies use. */
public final class SecondaryClockFactory implements Provider<Clock> {
    @Override
    public Clock get() {
        return () -> android.os.SystemClock.elapsedRealtime();
    }

    /** The one instance. */
    public static final class InstanceHolder {
        public static final SecondaryClockFactory INSTANCE = new SecondaryClockFactory();

        private InstanceHolder() {
        }
    }
}
