/*
 * Unlike the AutoValue class it imitates, this stub defines no equals or hashCode, so two contexts
 * holding the same values are not equal.
 */
package runtime;

import transport.Priority;

/** Stand-in for datatransport's AutoValue TransportContext under the name the copies use. */
public class DefaultTransportContext {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public DefaultTransportContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public DefaultTransportContext withPriority(Priority newPriority) {
        return new DefaultTransportContext(backendName, newPriority, extras);
    }

    /** Builds a context. */
    public static class Builder {
        public String backendName;
        public Priority priority = Priority.DEFAULT;
        public byte[] extras;

        public Builder setBackendName(String name) {
            backendName = name;
            return this;
        }

        public Builder setPriority(Priority value) {
            priority = value;
            return this;
        }

        public DefaultTransportContext build() {
            if (backendName == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new DefaultTransportContext(backendName, priority, extras);
        }
    }
}
