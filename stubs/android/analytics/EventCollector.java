package analytics;

import java.util.ArrayList;
import java.util.List;

import events.EventDispatch;

/** Stand-in for ExoPlayer's DefaultAnalyticsCollector under the name the copies use: the events sent and its listeners. */
public class EventCollector {
    public final List<Integer> sent = new ArrayList<>();
    public final Listeners listeners = new Listeners();

    public EventCallbacks.EventInfo currentEventInfo() {
        return new EventCallbacks.EventInfo();
    }

    public void sendEvent(EventCallbacks.EventInfo info, int eventFlag, EventDispatch dispatch) {
        // Only the flag is recorded; ExoPlayer's collector hands the event to each listener.
        sent.add(eventFlag);
    }

    /** The collector's listeners. */
    public static class Listeners {
        public boolean released;

        public void release() {
            released = true;
        }
    }
}
