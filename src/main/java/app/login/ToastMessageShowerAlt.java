/*
 * A coroutine step that shows a short toast with a string resource looked up through the
 * EmailLoginFragment, using the ComposeView's context to build the toast. create builds a fresh
 * instance with the same view and fragment, and invoke runs it.
 */
package app.login;

import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToastMessageShowerAlt
        extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    public final ComposeView view;

    public final EmailLoginFragment owner;

    public ToastMessageShowerAlt(ComposeView composeView, EmailLoginFragment emailLoginFragment, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.view = composeView;
        this.owner = emailLoginFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ToastMessageShowerAlt(this.view, this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToastMessageShowerAlt) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R6.f_2.i0(obj);
        // The resource is given as a raw integer id, so it must match a string id in the app's
        // generated resources. Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.view.getContext(), this.owner.getString(
                2131953013), 0).show();
        return Unit.INSTANCE;
    }
}
