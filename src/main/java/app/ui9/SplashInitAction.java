/*
 * Runs splash start-up as a suspend lambda. From the activity and title it builds SplashDeps and a
 * SplashConfig, wraps them in a SplashStartupJob, hands that job to pk.J_2.F with an empty
 * coroutine context, and returns Unit.
 */
package app.ui9;

import com.dorravex.android.ui.SplashActivity;

import app.push.PushHandler;
import app.startup.SplashConfig;
import app.startup.SplashConfigBuilder;
import app.startup.SplashDeps;
import app.startup.SplashDepsBuilder;
import app.startup.SplashResult;
import app.startup.SplashStartupJob;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplashInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;
    /**
     * Passed through create to each new instance and into SplashConfigBuilder.title.
     */
    public final String title;

    public SplashInitAction(SplashActivity activity, String title, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.title = title;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashInitAction(this.activity, this.title, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver must be a CoroutineScope; any other object fails this cast before the body
        // starts.
        return ((SplashInitAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SplashActivity splashActivity = this.activity;
        SplashDeps splashDeps = new SplashDepsBuilder(splashActivity).build();
        SplashConfigBuilder splashConfigBuilder = new SplashConfigBuilder(splashActivity);
        // title and handler are both set on the builder before build(), so the resulting config
        // carries both.
        splashConfigBuilder.title = this.title;
        splashConfigBuilder.handler = new PushHandler(18);
        SplashConfig splashConfig = splashConfigBuilder.build();
        // The third constructor argument is passed as null.
        SplashStartupJob splashStartupJob = new SplashStartupJob(splashDeps, splashConfig, null);
        // The cast requires the returned object to be a SplashResult or null.
        SplashResult splashResult = (SplashResult) pk.J_2.F(EmptyCoroutineContext.INSTANCE, splashStartupJob);
        return Unit.INSTANCE;
    }
}
