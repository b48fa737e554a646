package kotlin.text;

/**
 * Stands in for the Kotlin stdlib's JVM string functions (StringsKt__StringsJVMKt) under the R8
 * name kotlin.text.v (the app carried the stdlib renamed): {@link #g} endsWith, {@link #p}
 * startsWith, {@link #l} replace(oldChar, newChar) case-sensitively; each hands on to StringsKt.
 */
public final class v_2 {
    private v_2() {
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean g(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean p(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /** replace(oldChar, newChar) */
    public static String l(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }
}
