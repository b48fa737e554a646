/*
 * Coroutine body bound to a CalendarViewModel that, when run, calls saveReminders with null and
 * returns Unit. invoke builds a fresh instance through create and runs it at once, with no
 * suspension point.
 */
package app.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ClearStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarViewModel owner;

    public ClearStateCoroutine(CalendarViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; only the owner and the new continuation are carried over.
        return new ClearStateCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        Object state = create((CoroutineScope) v, (Continuation) v1);
        return ((ClearStateCoroutine) state).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Runs on every invocation, passing null as the only argument.
        owner.saveReminders(null);
        return Unit.INSTANCE;
    }
}
