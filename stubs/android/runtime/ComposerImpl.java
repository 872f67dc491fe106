package runtime;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Compose's ComposerImpl under the package the copies use: its group stack and composition locals. */
public class ComposerImpl {
    public final Deque<Integer> groups = new ArrayDeque<>();
    public final Map<Object, Object> locals = new HashMap<>();

    public void startGroup(int key) {
        groups.push(key);
    }

    public Object readLocal(Object key) {
        return locals.get(key);
    }
}
