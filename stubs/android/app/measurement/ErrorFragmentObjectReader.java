package app.measurement;

import android.os.Bundle;

/** Stand-in for GMS measurement's event handler under the name R8 merged it into: hands events to its listener. */
public class ErrorFragmentObjectReader extends EventHandlerStub {
    /** Told of each event. */
    public interface Listener {
        void onEvent(String origin, String name, Bundle params, long timestamp);
    }

    public final Listener listener;

    public ErrorFragmentObjectReader(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getHandlerId() {
        return System.identityHashCode(listener);
    }

    @Override
    public void onEvent(long timestamp, Bundle params, String name, String origin) {
        listener.onEvent(origin, name, params, timestamp);
    }
}
