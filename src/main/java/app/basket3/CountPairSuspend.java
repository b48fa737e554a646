/*
 * Three-argument suspend function that pairs a number with the size of a list, returning
 * Pair(count, items.size()) without ever suspending.
 */
package app.basket3;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class CountPairSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int count;
    public List items;

    public CountPairSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object num, Object list, Object continuation) {
        // Each call builds a fresh instance, so separate invocations never share count and items;
        // arity 3 covers number, list and continuation.
        CountPairSuspend countPairSuspend = new CountPairSuspend(3, (Continuation) continuation);
        // The first argument must be a Number and the second a List, or these casts throw
        // ClassCastException.
        countPairSuspend.count = ((Number) num).intValue();
        countPairSuspend.items = (List) list;
        return countPairSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; otherwise that value is ignored.
        ResultKt.throwOnFailure(obj);
        // Example: count 2 with a five-item list yields Pair(2, 5); a null list throws
        // NullPointerException here.
        return new Pair(new Integer(this.count), new Integer(this.items.size()));
    }
}
