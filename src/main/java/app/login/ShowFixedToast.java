/*
 * Coroutine block that shows a short toast with the login_default_error string in the captured
 * context whenever it runs.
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

public final class ShowFixedToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ShowFixedToast(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // The scope argument is dropped; each new block keeps only the context.
        return new ShowFixedToast(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke creates a fresh block and runs it at once. The body never suspends, so Unit comes
        // straight back.
        return ((ShowFixedToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Toast.makeText needs a thread with a Looper, so this block must run on such a thread,
        // for example the main one.
        Toast.makeText(this.context, R.string.login_default_error, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
