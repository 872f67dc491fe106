package persistence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import transport.EventContext;

/** Stand-in for datatransport's EventStore under the name the copies use: next call times by context. */
public class EventStore {
    public final Map<EventContext, Long> nextCallTimes = new HashMap<>();

    public void setNextCallTime(long timestamp, EventContext context) {
        nextCallTimes.put(context, timestamp);
    }

    public List<EventContext> loadActiveContexts() {
        return new ArrayList<>(nextCallTimes.keySet());
    }
}
