/*
 * Coroutine body that reacts to a Boolean value. create copies the value into flag on a new
 * instance, invoke runs that instance immediately, and invokeSuspend calls
 * SplashActivity.runStartup when flag is true. It never suspends and always returns Unit.
 */
package app.ui9;

import com.dorravex.android.ui.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SplashFlagObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create; it stays false on an instance built directly by the
     * constructor.
     */
    public boolean flag;
    public final SplashActivity activity;

    public SplashFlagObserver(SplashActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SplashFlagObserver observer = new SplashFlagObserver(activity, completion);
        // A null value fails on unboxing here with NullPointerException.
        observer.flag = (Boolean) value;
        return observer;
    }

    @Override
    public final Object invoke(Object flag, Object completion) {
        return ((SplashFlagObserver) create((boolean) flag, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A false value returns Unit without touching the activity.
        if (flag) {
            SplashActivity.runStartup(activity);
        }
        return Unit.INSTANCE;
    }
}
