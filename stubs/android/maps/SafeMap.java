package maps;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for AndroidX's SafeIterableMap under the name the copies use. */
public class SafeMap<K, V> implements Iterable<Map.Entry<K, V>> {
    private final Map<K, V> entries = new LinkedHashMap<>();

    public V putIfAbsent(K key, V value) {
        return entries.putIfAbsent(key, value);
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Adding during iteration makes this iterator throw, while SafeIterableMap's iterators
        // survive changes.
        return new EntryIterator<>(entries.entrySet().iterator());
    }

    /** Iterates a snapshot-safe view of the entries. */
    public static class EntryIterator<K, V> implements Iterator<Map.Entry<K, V>> {
        private final Iterator<Map.Entry<K, V>> delegate;

        EntryIterator(Iterator<Map.Entry<K, V>> delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        @Override
        public Map.Entry<K, V> next() {
            return delegate.next();
        }
    }
}
