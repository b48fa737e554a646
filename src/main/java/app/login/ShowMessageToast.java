/*
 * Coroutine block that reads the "message" entry from a GraphQLNode when it runs and shows it as a
 * short toast in the captured context.
 */
package app.login;

import android.content.Context;
import android.widget.Toast;

import json.GraphQLNode;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowMessageToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final GraphQLNode messageStore;

    public ShowMessageToast(Context context, GraphQLNode messageStore, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.messageStore = messageStore;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // Both captured values carry over into the new block; the scope argument is dropped.
        return new ShowMessageToast(this.context, this.messageStore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope fails this cast with ClassCastException.
        return ((ShowMessageToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Read when the block runs, not when it is built, so the toast shows the value present at
        // that time. A non-String value fails this cast.
        String str = (String) this.messageStore.get("message");
        // Needs a thread with a Looper, as any Toast creation does.
        Toast.makeText(this.context, str, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
