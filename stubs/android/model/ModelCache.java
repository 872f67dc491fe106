package model;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Glide's ModelCache under the package R8 gave it: models by key, with a pool of keys. */
public class ModelCache<A, B> {
    /**
     * Has no size limit, whereas Glide's ModelCache evicts least recently used entries; keys here
     * also ignore the width and height that Glide compares.
     */
    public final Map<ModelKey, B> cache = new LinkedHashMap<>();

    /** A cache key for a model. */
    public static final class ModelKey {
        public static final ArrayDeque<ModelKey> KEY_QUEUE = new ArrayDeque<>();

        public Object model;

        public static ModelKey get(Object model) {
            ModelKey key;
            synchronized (KEY_QUEUE) {
                key = KEY_QUEUE.poll();
            }
            if (key == null) {
                key = new ModelKey();
            }
            key.model = model;
            return key;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ModelKey && java.util.Objects.equals(model, ((ModelKey) other).model);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(model);
        }
    }
}
