package app.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.network.result.ApiResult;
import app.network.result.Success;

/**
 * Takes an ApiResult as its first argument; create stores it in event for the body to read.
 */
public final class CheckEventCoroutine extends SuspendLambda implements Function2 {
    public Object event;

    public CheckEventCoroutine(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        CheckEventCoroutine coroutine = new CheckEventCoroutine(2, completion);
        coroutine.event = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        // The ApiResult cast makes a wrong argument type fail here, before the body runs.
        Object result = create((ApiResult) event, (Continuation2) completion);
        return ((CheckEventCoroutine) result).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Only a Success instance gives true; null or any other ApiResult gives false.
        boolean isSuccess = ((ApiResult) event) instanceof Success;
        return Unit.INSTANCE;
    }
}
