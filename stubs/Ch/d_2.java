package Ch;

import dagger.internal.LazyClassKeyMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for Dagger's LazyClassKeyMap under its R8 name Ch.d_2: a map keyed by class, made from
 * a map keyed by class name, whose lookups compare the name. Hands on to the served
 * LazyClassKeyMap.
 */
public final class d_2<V> extends AbstractMap<Class<?>, V> {
    private final Map<Class<?>, V> map;

    public d_2(Map<String, V> byName) {
        map = LazyClassKeyMap.of(byName);
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Set<Entry<Class<?>, V>> entrySet() {
        return map.entrySet();
    }
}
