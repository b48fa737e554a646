/*
 * Coroutine body that takes one ApiResult per invocation. create stores that value in event on a
 * fresh instance, and invoke runs the instance at once. invokeSuspend checks whether the event is
 * a Success and returns Unit in every case, without touching any outside state.
 */
package app.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.network.result.ApiResult;
import app.network.result.Success;

public final class CheckEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to ApiResult.
     */
    public Object event;

    /**
     * Unlike the other bodies here, the arity is taken as a parameter; create always passes 2.
     */
    public CheckEventCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CheckEventCoroutine coroutine = new CheckEventCoroutine(2, completion);
        coroutine.event = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        // The event is cast to ApiResult before create, so any other argument type throws
        // ClassCastException here.
        Object result = create((ApiResult) event, (Continuation) completion);
        return ((CheckEventCoroutine) result).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean isSuccess = ((ApiResult) event) instanceof Success;
        return Unit.INSTANCE;
    }
}
