package events;

import java.util.HashMap;
import java.util.Map;

import bytes.ByteData;
import encoding.PayloadEncoder;

/** Stand-in for a telemetry event batch under the name the copies use. */
public final class EventBatch {
    private EventBatch() {
    }

    /** Where an item of the batch is. */
    public enum Stage {
        QUEUED, NETWORK, DONE
    }

    /** An item's stage. */
    public static class Status {
        public Stage stage = Stage.QUEUED;

        public void update(Stage stage) {
            this.stage = stage;
        }
    }

    /** An event's headers. */
    public static class Headers {
        public final Map<String, String> values = new HashMap<>();
    }

    /** Turns an event into bytes. */
    public interface Serializer {
        ByteData serialize(Object payload, Object metadata, PayloadEncoder encoder);
    }

    /** An event: its payload, metadata, serializer and headers. */
    public static class Event {
        public Object payload;
        public Object metadata;
        public Serializer serializer;
        public final Headers headers = new Headers();
    }
}
