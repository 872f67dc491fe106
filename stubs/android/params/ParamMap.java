package params;

import java.util.HashMap;
import java.util.Map;

import keys.ParamKey;

/** Stand-in for a map of typed parameters under the name the copies use. */
public class ParamMap {
    private final Map<ParamKey, Integer> values = new HashMap<>();

    public void put(ParamKey key, Integer value) {
        values.put(key, value);
    }

    public Integer get(ParamKey key) {
        return values.get(key);
    }
}
