/*
 * Coroutine block that shows the email_sent_description text as a short toast. The text is looked
 * up through the login fragment, while the toast uses the separately captured context.
 */
package app.login;

import android.content.Context;
import android.widget.Toast;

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

public final class ShowResourceToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final LoginFragment fragment;

    public ShowResourceToast(Context context, LoginFragment loginFragment, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.fragment = loginFragment;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // Carries the context and fragment into the new block; the scope is dropped.
        return new ShowResourceToast(this.context, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh block and runs it directly. With no suspension inside, the
        // result is Unit.
        return ((ShowResourceToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // getText is called on the fragment only when the block runs, so the fragment must still
        // reach its resources at that point. The toast also needs a Looper thread.
        Toast.makeText(this.context, (CharSequence) this.fragment.getText(R.string.email_sent_description), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
