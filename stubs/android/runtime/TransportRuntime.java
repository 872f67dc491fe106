package runtime;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for datatransport's TransportRuntime under the name the copies use: the uploads asked for. */
public final class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    public final Uploader uploader = new Uploader();

    private TransportRuntime() {
    }

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    /** Uploads a context's events: no backend here, so it records the request. */
    public static final class Uploader {
        public final List<DefaultTransportContext> requested = new ArrayList<>();

        public void upload(DefaultTransportContext context, int attemptNumber) {
            requested.add(context);
        }
    }
}
