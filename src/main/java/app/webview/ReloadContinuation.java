/*
 * Suspend block that sends the web view fragment's router back one step; it finishes in a single
 * run and never suspends.
 */
package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReloadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewFragment host;

    public ReloadContinuation(WebViewFragment webViewFragment, Continuation continuation) {
        super(2, continuation);
        this.host = webViewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same host; the first argument is ignored.
        return new ReloadContinuation(this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs immediately with Unit as the resume value.
        return ((ReloadContinuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any navigation happens.
        ResultKt.throwOnFailure(obj);
        this.host.getRouter().goBack();
        return Unit.INSTANCE;
    }
}
