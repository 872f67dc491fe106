package m0;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Compose's Composer as the Java copies call it: groups, remembered values and composition locals. */
public class Composer {
    public final Deque<Integer> groups = new ArrayDeque<>();
    public final Map<Object, Object> locals = new HashMap<>();
    private Object remembered = Companion.Empty;

    /** Compose's Composer.Companion: Empty marks nothing remembered. */
    public static final class Companion {
        public static final Object Empty = new Object();

        private Companion() {
        }
    }

    public void startReplaceableGroup(int key) {
        groups.push(key);
    }

    public void endReplaceableGroup() {
        groups.pop();
    }

    /**
     * Ignores value and reports whether the one slot is empty, while Compose compares values.
     */
    public boolean changed(Object value) {
        return remembered == Companion.Empty;
    }

    public Object rememberedValue() {
        return remembered;
    }

    public void updateRememberedValue(Object value) {
        remembered = value;
    }

    public Object consume(Object key) {
        return locals.get(key);
    }
}
