package runtime;

import transport.Transport;

/** Stand-in for datatransport's TransportImpl under the name the copies use: its context. */
public class DefaultTransport<T> implements Transport<T> {
    public final DefaultTransportContext context;

    public DefaultTransport(DefaultTransportContext context) {
        this.context = context;
    }
}
