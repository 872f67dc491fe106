package app.measurement;

import android.os.Bundle;

/** Stand-in for GMS measurement's event handler interface (IEventHandlerProxy). */
public interface EventHandlerProxy {
    int getHandlerId();

    void onEvent(long timestamp, Bundle params, String name, String origin);
}
