package backends;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for datatransport's BackendRegistry under the name the copies use: backends by name. */
public class BackendRegistry {
    public final Map<String, Object> backends = new HashMap<>();

    public Object get(String name) {
        return backends.get(name);
    }
}
