package common;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Stand-in for Guava's Objects/MoreObjects helpers under the name R8 gave them: equality and toString. */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Builds "ClassName{name=value, ...}". */
    public static final class ToStringHelper {
        private final String className;
        private final List<String> parts = new ArrayList<>();

        public ToStringHelper(Object self) {
            this.className = self.getClass().getSimpleName();
        }

        /**
         * Takes the value before the name, the reverse of Guava's add(name, value).
         */
        public ToStringHelper add(Object value, String name) {
            parts.add(name + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            return className + "{" + String.join(", ", parts) + "}";
        }
    }
}
