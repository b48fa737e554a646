package kotlin.jvm.internal;

/**
 * Stands in for the Kotlin stdlib's Ref.IntRef under its R8 name kotlin.jvm.internal.G (the app
 * carried the stdlib renamed): one mutable int slot {@link #a} (IntRef.element) that a lambda and
 * the code around it share.
 */
public final class G_2 {
    /** IntRef.element */
    public int a;
}
