package kotlin.collections;

import java.util.List;

/**
 * Stands in for the Kotlin stdlib's iterable functions (CollectionsKt) under the R8 name
 * kotlin.collections.E (the app carried the stdlib renamed): {@link #s} collectionSizeOrDefault,
 * {@link #t} flatten. Hands on to CollectionsKt.
 */
public final class E_2 {
    private E_2() {
    }

    /** The iterable's size when it is a collection, otherwise the given default. */
    public static <T> int s(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** flatten(): one list of all the elements of the inner iterables, in order. */
    @SuppressWarnings("unchecked")
    public static List<Object> t(Iterable<?> iterables) {
        return CollectionsKt.<Object>flatten((Iterable<? extends Iterable<?>>) iterables);
    }
}
