/*
 * Coroutine block that, when run, passes the reset_password and email_sent_description string
 * resources, together with the login fragment, to b_2.M.
 */
package app.login;

import com.dorravex.android.R;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginFragment fragment;

    public ShowErrorContinuation(LoginFragment loginFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = loginFragment;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // The scope argument is dropped; only the fragment carries over into the new block.
        return new ShowErrorContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException
        // before the block runs.
        return ((ShowErrorContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure, so b_2.M is not called in that case.
        ResultKt.throwOnFailure(obj);
        android.support.v4.media.session.b_2.M(R.string.reset_password, R.string.email_sent_description, this.fragment);
        return Unit.INSTANCE;
    }
}
