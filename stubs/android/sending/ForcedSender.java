package sending;

import orders.OrderReader;
import transport.Transport;

/** Stand-in for datatransport's ForcedSender under the name the copies use: its transport. */
public class ForcedSender {
    public final Transport<OrderReader> transport;

    public ForcedSender(Transport<OrderReader> transport) {
        this.transport = transport;
    }
}
