package events;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Facebook SDK's event sender under the name the copies use: what it was asked to send. */
public final class EventDispatcher {
    public static final EventDispatcher instance = new EventDispatcher();

    public final List<Object> sent = new ArrayList<>();

    private EventDispatcher() {
    }

    /** The kinds of events sent. */
    public enum EventType {
        MOBILE_INSTALL_EVENT, CUSTOM_APP_EVENTS
    }

    /**
     * Keeps the events only and sends nothing; type and id go unused.
     */
    public void send(EventType type, String applicationId, List events) {
        sent.addAll(events);
    }
}
