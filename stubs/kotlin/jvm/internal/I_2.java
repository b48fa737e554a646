package kotlin.jvm.internal;

/**
 * Stands in for the Kotlin stdlib's Ref.ObjectRef under its R8 name kotlin.jvm.internal.I (the app
 * carried the stdlib renamed): one mutable slot {@link #a} (ObjectRef.element) that a lambda and
 * the code around it share. R8 merged a class with an int constructor into it; the int is unused.
 */
public final class I_2 {
    /** ObjectRef.element */
    public Object a;

    public I_2() {
    }

    public I_2(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
