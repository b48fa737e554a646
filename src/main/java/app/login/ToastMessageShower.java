/*
 * A coroutine step that shows a short toast with the fragment's cancel-order success heading. The
 * toast is built from the ComposeView's context, while the text comes from the EmailLoginFragment.
 * create just makes a fresh instance with the same view and fragment.
 */
package app.login;

import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;

import com.dorravex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToastMessageShower extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeView view;
    public final EmailLoginFragment owner;

    public ToastMessageShower(ComposeView composeView, EmailLoginFragment emailLoginFragment, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.view = composeView;
        this.owner = emailLoginFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation2) {
        return new ToastMessageShower(this.view, this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ToastMessageShower)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        R6.f_2.i0(object);
        // Duration 0 is Toast.LENGTH_SHORT. Fragment.getString needs the fragment to be attached,
        // or it throws IllegalStateException.
        Toast.makeText(this.view.getContext(), this.owner.getString(R.string.cancel_order_success_heading), 0).show();
        return Unit.INSTANCE;
    }
}
