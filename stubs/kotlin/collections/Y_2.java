package kotlin.collections;

import java.util.HashMap;
import java.util.Map;
import kotlin.Pair;

/**
 * Stands in for the Kotlin stdlib's map functions (MapsKt) under the R8 name kotlin.collections.Y
 * (the app carried the stdlib renamed): {@link #f} hashMapOf(vararg pairs), whose result the
 * analytics events take as their HashMap; {@link #d} emptyMap(); {@link #e} getValue(map, key) (the
 * option rows' variation of a value); hands on to MapsKt.
 */
public final class Y_2 {
    private Y_2() {
    }

    /** hashMapOf(pairs) */
    public static <K, V> HashMap<K, V> f(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    /** emptyMap() */
    public static <K, V> Map<K, V> d() {
        return MapsKt.emptyMap();
    }

    /** getValue(map, key): the value at key, NoSuchElementException when the map has none. */
    public static <K, V> V e(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }
}
