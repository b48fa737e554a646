package kotlin.collections;

import java.util.List;

/**
 * Stands in for the Kotlin stdlib's list functions (CollectionsKt) under the R8 name
 * kotlin.collections.y (the app carried the stdlib renamed): {@link #b} listOf(vararg elements).
 * Hands on to CollectionsKt.
 */
public final class y_2 {
    private y_2() {
    }

    /** listOf(elements) */
    public static <T> List<T> b(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
