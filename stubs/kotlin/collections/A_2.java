package kotlin.collections;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the Kotlin stdlib's array functions (ArraysKt) under the R8 name
 * kotlin.collections.A (the app carried the stdlib renamed): {@link #H} joinToString with its
 * defaults mask. Hands on to ArraysKt.
 */
public final class A_2 {
    private A_2() {
    }

    /**
     * joinToString(separator, prefix, postfix, transform); a set bit of mask takes that argument's
     * default: 1 separator ", ", 2 prefix "", 4 postfix "", 8 limit -1, 16 truncated "...",
     * 32 transform none.
     */
    public static <T> String H(T[] array, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1<? super T, ? extends CharSequence> transform, int mask) {
        return ArraysKt.joinToString(array,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1,
                "...",
                (mask & 32) != 0 ? null : transform);
    }
}
