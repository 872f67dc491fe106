package analytics;

/** Stand-in for ExoPlayer's AnalyticsListener event time holder under the name the copies use. */
public final class EventCallbacks {
    private EventCallbacks() {
    }

    /** An event's time. */
    public static class EventInfo {
        /**
         * This uses wall-clock time, whereas ExoPlayer's event times use elapsed realtime.
         */
        public final long realtimeMs = System.currentTimeMillis();
    }
}
