package kotlin.collections;

import java.util.Map;
import kotlin.Pair;

/**
 * Stands in for the Kotlin stdlib's map builders (MapsKt) under the R8 name kotlin.collections.Y
 * (the app carried the stdlib renamed): {@link #f} mapOf(vararg pairs); hands on to MapsKt.
 */
public final class Y_2 {
    private Y_2() {
    }

    /** mapOf(pairs) */
    public static <K, V> Map<K, V> f(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
