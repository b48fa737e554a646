/*
 * Bounded map: after any insert that makes the size exceed 100, the eldest entry is evicted; with
 * accessOrder true, eldest means least recently accessed.
 */
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap<K, V> extends LinkedHashMap<K, V> {
    // Keeps at most 100 entries.
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        return this.size() > 100;
    }

    public LruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
