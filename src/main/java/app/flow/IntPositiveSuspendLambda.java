/*
 * A two-argument suspend lambda that tells whether an integer is positive. invoke unboxes the
 * number, builds a fresh instance through create that carries the value, and runs invokeSuspend on
 * it. invokeSuspend returns Boolean true for values above zero and never suspends.
 */
package app.flow;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntPositiveSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int value;

    public IntPositiveSuspendLambda(int i, Continuation continuation2) {
        // The int is the arity handed to SuspendLambda; create always passes 2.
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        IntPositiveSuspendLambda intPositiveSuspendLambda = new IntPositiveSuspendLambda(2, continuation2);
        // Any Number is accepted, and intValue truncates it: 2.9 becomes 2, and a long of
        // 2147483648 wraps to -2147483648, which gives false.
        intPositiveSuspendLambda.value = ((Number) obj).intValue();
        return intPositiveSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        // Using a new instance for each call keeps each call's value apart from the value held by
        // this instance.
        return ((IntPositiveSuspendLambda) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure; otherwise the body runs at once, so 5
        // gives true while 0 and -1 give false.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.value > 0);
    }
}
