package validation;

import androidx.media3.common.util.Assertions;

/**
 * Stands in for media3's Assertions under the mangled path validation.ArgumentChecks, as the ASS
 * subtitle format parser calls it: {@link #checkArgument} throws IllegalArgumentException when the
 * expression is false. Hands on to Assertions.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Assertions.checkArgument(expression) */
    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
