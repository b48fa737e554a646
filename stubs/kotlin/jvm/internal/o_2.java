package kotlin.jvm.internal;

/**
 * Stands in for Kotlin's FunctionReferenceImpl under the R8 name kotlin.jvm.internal.o, as the
 * app's bound function references extend it (their constructor passes the flags second and the
 * receiver after the owner); the rest is the real FunctionReferenceImpl, whose receiver field the
 * references read.
 */
@SuppressWarnings("rawtypes")
public class o_2 extends FunctionReferenceImpl {
    public o_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
