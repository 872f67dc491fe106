package runtime;

/** Stand-in for datatransport's TransportContext under the name the copies use. */
public final class TransportContext {
    private TransportContext() {
    }

    public static DefaultTransportContext.Builder builder() {
        return new DefaultTransportContext.Builder();
    }
}
