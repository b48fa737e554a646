package app.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import scope.CoroutineScope;
import kotlin.ResultKt;

/**
 * Does no suspending work; it makes one call on the owner and completes with Unit.
 */
public final class ClearStateCoroutine extends SuspendLambda implements Function2 {
    public final CalendarViewModel owner;

    public ClearStateCoroutine(CalendarViewModel owner, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ClearStateCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        Object state = create((CoroutineScope) v, (Continuation2) v1);
        return ((ClearStateCoroutine) state).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Null is passed on as is; this coroutine never builds a reminders value of its own.
        owner.saveReminders(null);
        return Unit.INSTANCE;
    }
}
