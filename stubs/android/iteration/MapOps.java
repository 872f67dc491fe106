package iteration;

import java.util.LinkedHashMap;
import java.util.Map;

import vs.Pair;

/** Stand-in for Kotlin's Map.plus(pair) under the name R8 merged it into: a new map with the pair added. */
public final class MapOps {
    private MapOps() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map plus(Map map, Pair pair) {
        // An empty map still gives a LinkedHashMap here, where Kotlin returns mapOf(pair).
        Map result = new LinkedHashMap(map);
        result.put(pair.first, pair.second);
        return result;
    }
}
