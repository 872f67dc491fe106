package store;

import transport.Encoding;

/** Stand-in for datatransport's SQLiteEventStore under the name the copies use. */
public final class EventStore {
    public static final Encoding defaultEncoding = new Encoding("proto");

    private EventStore() {
    }

    /** A cursor function. */
    public interface Function {
        Object apply(Object input);
    }
}
