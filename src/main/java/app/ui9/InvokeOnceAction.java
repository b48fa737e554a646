/*
 * Adapts a MainActivityAccessor to a two-argument suspend lambda; the body calls the accessor
 * directly, returns Unit, and has no suspension point.
 */
package app.ui9;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that runs its MainActivityAccessor once per start; the receiver argument is ignored.
 */
public final class InvokeOnceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivityAccessor action;

    public InvokeOnceAction(MainActivityAccessor lockCallback, Continuation continuation) {
        super(2, continuation);
        this.action = lockCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeOnceAction(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance through create for every call, so concurrent starts do not
        // share continuation state.
        return ((InvokeOnceAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, so the action is skipped in that case.
        ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
