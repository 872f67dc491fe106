package persistence;

import java.util.HashMap;
import java.util.Map;

import metrics.DroppedEvents;

/** Stand-in for datatransport's ClientHealthMetricsStore under the name the copies use: dropped event counts. */
public class MetricsRecorder {
    public final Map<String, Integer> dropped = new HashMap<>();

    public void recordDroppedEvents(int count, DroppedEvents.Reason reason, String logSource) {
        dropped.merge(logSource + "/" + reason, count, Integer::sum);
    }
}
