package perfmetrics;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase Performance's TraceMetric proto under the name the copies use. */
public class TraceRecord {
    public String name;
    public long startTime;
    public long duration;
    public final List<TraceRecord> subtraces = new ArrayList<>();
    public final List<SessionRecord> sessions = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void addSubtraces(TraceRecord trace, List<TraceRecord> subtraces) {
        trace.subtraces.addAll(subtraces);
    }

    public static void addSession(TraceRecord trace, SessionRecord session) {
        trace.sessions.add(session);
    }

    /** Builds a trace. */
    public static class Builder {
        public TraceRecord instance = new TraceRecord();

        public Builder setName(String name) {
            instance.name = name;
            return this;
        }

        public Builder setStartTime(long time) {
            instance.startTime = time;
            return this;
        }

        public Builder setDuration(long duration) {
            instance.duration = duration;
            return this;
        }

        /** Copies the instance before a change, as protobuf-lite builders do. */
        public void copyOnWrite() {
        }

        /**
         * Returns the one shared instance, and copyOnWrite does nothing, so later setter calls
         * change records already built, unlike protobuf-lite.
         */
        public TraceRecord build() {
            return instance;
        }
    }
}
