package textcase;

import com.google.common.base.Ascii;

/**
 * Stands in for Guava's Ascii under the mangled path textcase.CaseUtils, as the ASS subtitle
 * format parser calls it: {@link #toLowerAscii} lowercases only the ASCII letters. Hands on to
 * Ascii.toLowerCase.
 */
public final class CaseUtils {
    private CaseUtils() {
    }

    /** Ascii.toLowerCase(text) */
    public static String toLowerAscii(String text) {
        return Ascii.toLowerCase(text);
    }
}
