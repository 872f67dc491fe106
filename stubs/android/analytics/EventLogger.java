package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Facebook SDK's internal app events logger under the name the copies use: the events logged. */
public class EventLogger {
    public final List<String> events = new ArrayList<>();

    public void logEvent(String name, Bundle parameters) {
        // Sends nothing and drops the parameters, unlike the SDK's logger.
        events.add(name);
    }

    /** Logs an event from the given origin. */
    public void logEvent(String origin, Bundle parameters, String name) {
        events.add(origin + ":" + name);
    }
}
