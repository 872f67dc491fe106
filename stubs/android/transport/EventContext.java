package transport;

/** Stand-in for datatransport's TransportContext under the name the copies use: a backend and priority. */
public class EventContext {
    public final String backendName;
    public final int priority;

    public EventContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
