package kotlin.jvm.internal;

/**
 * Stands in for the Kotlin stdlib's Ref.BooleanRef under its R8 name kotlin.jvm.internal.E (the app
 * carried the stdlib renamed): one mutable flag {@link #a} (BooleanRef.element) that a lambda and
 * the code around it share. R8 merged a class with an int constructor into it; the int is unused.
 */
public final class E_2 {
    /** BooleanRef.element */
    public boolean a;

    public E_2() {
    }

    public E_2(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
