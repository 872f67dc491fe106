package collection;

import java.util.HashMap;

/** Stand-in for AndroidX's SimpleArrayMap under the name the copies use. */
public class CompactMap<K, V> extends HashMap<K, V> {
}
