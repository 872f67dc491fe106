package fieldlog;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a logged record of named fields under the name the copies use. */
public final class FieldRecord {
    private FieldRecord() {
    }

    /** The fields, in the order put. */
    public static class Builder {
        public final Map<String, String> fields = new LinkedHashMap<>();

        public Builder put(String key, String value) {
            fields.put(key, value);
            return this;
        }
    }
}
