/*
 * Wraps a MainActivityAccessor as a two-argument suspend lambda whose body calls the accessor
 * synchronously and returns Unit; it never suspends.
 */
package app.ui9;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that runs its MainActivityAccessor once per start and ignores the coroutine receiver.
 */
public final class InvokeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivityAccessor action;

    public InvokeAction(MainActivityAccessor lockCallback, Continuation continuation) {
        super(2, continuation);
        this.action = lockCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance sharing the same action; the receiver argument is
        // dropped.
        return new InvokeAction(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the action runs; an
        // exception from invoke() propagates to the caller.
        ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
