package kotlin.collections;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the Kotlin stdlib's list functions (CollectionsKt) under the R8 name
 * kotlin.collections.I (the app carried the stdlib renamed): {@link #A} removeAll with a predicate.
 * Hands on to CollectionsKt.
 */
public final class I_2 {
    private I_2() {
    }

    /** removeAll(predicate): removes every element the predicate accepts; true if any was removed. */
    public static <T> boolean A(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
