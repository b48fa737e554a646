package kotlin.collections;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for the Kotlin stdlib's CollectionsKt (listOf) under its R8 name kotlin.collections.C
 * (the app carried the stdlib renamed): {@link #c} the one-element list, as listOf(element) hands
 * it out. Hands on to java.util.Collections as the stdlib does.
 */
public final class C_2 {
    private C_2() {
    }

    /**
     * The list {@link #a} is given (only app.ui.callbacks.ActionLambda kind 6 calls a and b, and no
     * caller builds that kind: no live path reaches them).
     */
    public static List<?> a(List<?> list) {
        return list;
    }

    /** An empty list (see {@link #a}). */
    public static List<?> b() {
        return Collections.emptyList();
    }

    /** listOf(element) */
    public static <T> List<T> c(T element) {
        return Collections.singletonList(element);
    }
}
