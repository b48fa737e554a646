package kotlin.jvm.internal;

/**
 * Stands in for the Kotlin stdlib's FunctionReferenceImpl under its R8 name kotlin.jvm.internal.o
 * (the app carried the stdlib renamed): a bound function reference, made with the arguments in the
 * order R8 gave them (arity, flags, owner, receiver, name, signature); it is one, and its
 * subclasses read the bound receiver as {@code receiver}.
 */
public class o_2 extends FunctionReferenceImpl {
    public o_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
