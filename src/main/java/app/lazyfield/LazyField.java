/*
 * Presents LazyFieldBase holders inside maps as their resolved messages. LazyIterator wraps an
 * entry iterator and replaces each entry whose value is a LazyField with a LazyEntry. A LazyEntry
 * reads the message through getValue(null) and, on write, swaps in a new message and drops the
 * cached bytes. equals, hashCode and toString on LazyField itself all delegate to the resolved
 * message.
 */
package app.lazyfield;

import java.util.Iterator;
import java.util.Map;

import app.lazyfield.m0_2;

public final class LazyField extends LazyFieldBase {

    // Map entry that exposes the resolved message instead of the lazy holder.
    public static final class LazyEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyField> entry;

        public LazyEntry(Map.Entry entry) {
            this.entry = entry;
        }

        @Override // java.util.Map.Entry
        public final K getKey() {
            return this.entry.getKey();
        }

        @Override // java.util.Map.Entry
        public final Object getValue() {
            LazyFieldBase lazyField = this.entry.getValue();
            // An entry mapped to null yields null rather than a resolution attempt.
            if (lazyField == null) {
                return null;
            }
            // Returns the current message. If none is set yet, null is stored as the default.
            return lazyField.getValue(null);
        }

        @Override // java.util.Map.Entry
        public final Object setValue(Object obj) {
            // The check runs before the entry is touched, so a rejected value leaves the holder
            // unchanged.
            if (!(obj instanceof m0_2)) {
                throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            }
            LazyFieldBase lazyField = this.entry.getValue();
            m0_2 newValue = (m0_2) obj;
            m0_2 oldValue = lazyField.value;
            // Clearing the cached bytes makes the next getBytes re-encode from the new message
            // instead of returning stale bytes.
            lazyField.memoizedBytes = null;
            lazyField.value = newValue;
            return oldValue;
        }

        public LazyEntry() {
            // The no-argument constructor always throws.
            throw null;
        }
    }

    public static final class LazyIterator<K> implements Iterator<Map.Entry<K, Object>> {
        public Iterator<Map.Entry<K, Object>> iterator;

        public LazyIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.iterator.hasNext();
        }

        // Entries holding a LazyField are wrapped so their value is resolved on access.
        @Override // java.util.Iterator
        public final Map.Entry<K, Object> next() {
            Map.Entry<K, Object> next = this.iterator.next();
            // Entries whose value is not a LazyField pass through unchanged.
            return next.getValue() instanceof LazyField ? new LazyEntry<>(next) : next;
        }

        @Override // java.util.Iterator
        public final void remove() {
            this.iterator.remove();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparison is against the resolved message, so a LazyField can equal a plain message
        // with the same content.
        return getValue(null).equals(obj);
    }

    @Override
    public final int hashCode() {
        return getValue(null).hashCode();
    }

    @Override
    public final String toString() {
        return getValue(null).toString();
    }
}
