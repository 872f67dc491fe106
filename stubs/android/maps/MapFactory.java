package maps;

import java.util.Collections;
import java.util.Map;

import basics.Pair;

/** Stand-in for Kotlin's mapOf(pair) under the name the copies use. */
public final class MapFactory {
    private MapFactory() {
    }

    public static <K, V> Map<K, V> mapOf(Pair<K, V> pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }
}
