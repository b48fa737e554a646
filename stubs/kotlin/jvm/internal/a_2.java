package kotlin.jvm.internal;

/**
 * Stands in for Kotlin's AdaptedFunctionReference under the R8 name kotlin.jvm.internal.a: a bound
 * reference whose result the caller drops (account2.AccountActionRef), its constructor taking the
 * flags second and the receiver after the owner; the rest is the real AdaptedFunctionReference,
 * whose receiver field the reference reads.
 */
@SuppressWarnings("rawtypes")
public class a_2 extends AdaptedFunctionReference {
    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
