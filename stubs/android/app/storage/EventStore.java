package app.storage;

import app.encoding.PayloadEncoding;

/** Stand-in for datatransport's SQLiteEventStore under the name the copies use. */
public final class EventStore {
    public static final PayloadEncoding defaultEncoding = new PayloadEncoding("proto");

    private EventStore() {
    }

    /** A cursor function. */
    public interface CursorFunction {
        Object apply(Object cursor);
    }
}
