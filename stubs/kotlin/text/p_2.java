package kotlin.text;

/**
 * Stands in for the Kotlin stdlib's indent functions (StringsKt__IndentKt) under the R8 name
 * kotlin.text.p (the app carried the stdlib renamed): {@link #b} trimIndent; hands on to StringsKt.
 */
public final class p_2 {
    private p_2() {
    }

    /** trimIndent() */
    public static String b(String s) {
        return StringsKt.trimIndent(s);
    }
}
