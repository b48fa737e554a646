/*
 * Coroutine body that holds a SplashActivity and a BlogPost and, when run, asks the router to
 * navigate home and then run a SwitchLambda carrying both. invoke builds a fresh instance through
 * create and runs it at once. The body never suspends and returns Unit.
 */
package app.ui9;

import com.dorravex.android.ui.SplashActivity;
import com.dorravex.model.api.blog.BlogPost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.deferred.SwitchLambda;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class PostBlogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;
    public final BlogPost post;

    public PostBlogCoroutine(SplashActivity activity, BlogPost post, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.post = post;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is ignored; the activity and post are copied into the new instance.
        return new PostBlogCoroutine(activity, post, completion);
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        Object state = create((CoroutineScope) v, (Continuation) v1);
        return ((PostBlogCoroutine) state).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SplashActivity activity = this.activity;
        // The follow-up is passed as a Function0, a SwitchLambda built with 9, the activity and
        // the post, so the handling of the post runs only when the router invokes it after home
        // navigation.
        activity.getRouter().navigateHomeThen((Function0) new SwitchLambda(9, activity, post));
        return Unit.INSTANCE;
    }
}
