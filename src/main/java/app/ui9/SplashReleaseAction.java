/*
 * Suspend lambda that, each time it runs, calls countDown() on the given SplashActivity's
 * startupLatch and returns Unit without suspending.
 */
package app.ui9;

import com.dorravex.android.ui.SplashActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class SplashReleaseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public SplashReleaseAction(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start copies the activity into a fresh instance; the receiver is ignored.
        return new SplashReleaseAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashReleaseAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, in which case the latch is not counted down.
        ResultKt.throwOnFailure(obj);
        // One call per run, so running this lambda twice counts the latch down twice.
        this.activity.startupLatch.countDown();
        return Unit.INSTANCE;
    }
}
