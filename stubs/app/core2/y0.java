package app.core2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose Material's drawer-closing coroutine under its R8 name app.core2.y0 (the
 * block of scope.launch { drawerState.close() } in the drawer's dismiss action): hands on to
 * DrawerState.close of the real state [G0_2#state].
 */
public final class y0 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final G0_2 drawer;
    private int label;

    public y0(G0_2 drawer, Continuation completion) {
        super(2, completion);
        this.drawer = drawer;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new y0(drawer, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((y0) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (drawer.state.close(this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
