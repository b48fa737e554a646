/*
 * Coroutine block that shows a MessageHolder's message field as a short toast in the captured
 * context.
 */
package app.login;

import android.content.Context;
import android.widget.Toast;

import json.MessageHolder;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowStringToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MessageHolder messageHolder;

    public ShowStringToast(Context context, MessageHolder messageHolder, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.messageHolder = messageHolder;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // Keeps the context and holder; the scope passed in is not stored.
        return new ShowStringToast(this.context, this.messageHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to CoroutineScope, so other types fail here with
        // ClassCastException.
        return ((ShowStringToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, and no toast is shown.
        ResultKt.throwOnFailure(obj);
        // message is read when the block runs, not when it is built, so a later change to the
        // holder is what gets shown. Showing the toast needs a Looper thread.
        Toast.makeText(this.context, this.messageHolder.message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
