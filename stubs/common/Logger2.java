package common;

import androidx.media3.common.util.Assertions;

/**
 * Stands in for media3's Assertions under the mangled path common.Logger2, as the ASS subtitle
 * format parser calls it: {@link #checkArgument} throws IllegalArgumentException when the
 * expression is false. Hands on to Assertions.
 */
public final class Logger2 {
    private Logger2() {
    }

    /** Assertions.checkArgument(expression) */
    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
