/*
 * Coroutine body that runs one stored action and completes with Unit. invoke builds a fresh
 * instance through create, which ignores its argument and reuses the same action, then runs
 * invokeSuspend at once. Each invocation therefore calls the action exactly once and never
 * suspends.
 */
package app.productdetail;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class ActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final app.serial.SerialNumber action;

    public ActionContinuation(app.serial.SerialNumber productSummary, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.action = productSummary;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ActionContinuation(this.action, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionContinuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Nothing here catches a throw from the action, so it propagates out of the coroutine
        // body.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
