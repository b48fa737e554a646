package kotlin.jvm.internal;

/**
 * Stands in for the Kotlin standard library's Reflection under its R8 name kotlin.jvm.internal.J, as
 * string templates of a class reference read its factory: the library keeps the factory private, so
 * this class holds one itself ({@link #a}, a plain ReflectionFactory, as Reflection uses without
 * kotlin-reflect's own).
 */
public final class J_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private J_2() {
    }
}
