package tracking;

/** Stand-in for the Facebook SDK's event tracker under the name the copies use. */
public final class EventTracker {
    public static final EventTracker instance = new EventTracker();
    public static volatile boolean enabled;
    public volatile boolean started;

    private EventTracker() {
    }

    public void start() {
        started = true;
    }
}
