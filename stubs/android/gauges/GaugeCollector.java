package gauges;

import com.google.firebase.perf.util.Timer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import logs.Logger;
import metrics.Reading;

/** Stand-in for Firebase Performance's memory gauge collector under the name the copies use. */
public class GaugeCollector {
    public static final Logger logger = new Logger();

    public final Queue<Reading> readings = new ConcurrentLinkedQueue<>();

    public Reading collect(Timer timer) {
        return timer == null ? null : new Reading(timer.startMicros);
    }
}
