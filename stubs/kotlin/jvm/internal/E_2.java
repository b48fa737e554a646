package kotlin.jvm.internal;

/**
 * Stands in for the Kotlin stdlib's Ref.BooleanRef under its R8 name kotlin.jvm.internal.E (the app
 * carried the stdlib renamed): one mutable boolean slot {@link #a} (BooleanRef.element) that a
 * lambda and the code around it share.
 */
public final class E_2 {
    /** BooleanRef.element */
    public boolean a;
}
