package suspension;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stands in for Kotlin's SuspendLambda (internal to the standard library for Kotlin code) under
 * the mangled path suspension.SuspendBlock: the base of the hand-written suspend blocks. It is the
 * real SuspendLambda: blocks override invokeSuspend(Result) as Kotlin declares it, and create is
 * redeclared in the untyped form the blocks override. Java, so that Kotlin blocks can extend it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class SuspendBlock extends SuspendLambda {
    protected SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return super.create(value, completion);
    }
}
