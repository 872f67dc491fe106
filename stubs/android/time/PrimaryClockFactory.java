package time;

import inject.Provider;

/** Stand-in for datatransport's wall clock module factory under the name the copies use. */
public final class PrimaryClockFactory implements Provider<Clock> {
    @Override
    public Clock get() {
        return () -> System.currentTimeMillis();
    }

    /** The one instance. */
    public static final class InstanceHolder {
        public static final PrimaryClockFactory INSTANCE = new PrimaryClockFactory();

        private InstanceHolder() {
        }
    }
}
