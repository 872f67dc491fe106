package metrics;

/** Stand-in for datatransport's LogEventDropped under the name the copies use. */
public final class DroppedEvents {
    private DroppedEvents() {
    }

    /** Why events were dropped. */
    public enum Reason {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }
}
