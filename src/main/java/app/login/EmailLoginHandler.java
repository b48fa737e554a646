/*
 * Coroutine block that applies the result of starting an email login to LoginViewModel2's state.
 * On a successful response it clears the first state field and stores the response data. On a null
 * or unsuccessful response, or on a failure, it only clears the first field. Both updates use
 * compareAndSet retry loops so that a concurrent change to the state is not lost.
 */
package app.login;

import com.dorravex.model.api.login.EmailLoginResponse;

import kotlinx.coroutines.flow.MutableStateFlow;
import results.NavigationCallback;
import results.ResultFailure;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

public final class EmailLoginHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final LoginViewModel2 viewModel;

    public EmailLoginHandler(LoginViewModel2 loginViewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EmailLoginHandler handler = new EmailLoginHandler(this.viewModel, continuation);
        handler.result = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmailLoginHandler) create(NavigationCallback.of(obj), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        EmailLoginState copy;
        Object value2;
        EmailLoginState inProgress;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // result is the NavigationCallback that invoke built from the raw value. Failures arrive
        // as a ResultFailure, not as an exception.
        Object value3 = ((NavigationCallback) this.result).value;
        boolean succeeded = false;
        if (!(value3 instanceof ResultFailure)) {
            EmailLoginResponse emailLoginResponse = (EmailLoginResponse) value3;
            // A null response, or one with success false, only sets the first field to false, as a
            // failure does below.
            succeeded = emailLoginResponse != null ? emailLoginResponse.getSuccess() : false;
            if (succeeded) {
                MutableStateFlow stateFlow = this.viewModel.mutableState;
                do {
                    value2 = stateFlow.getValue();
                    // Rebuilt from the freshly read value on each retry, so fields changed by
                    // another writer between attempts are kept.
                    inProgress = EmailLoginState.copy((EmailLoginState) value2, false, emailLoginResponse.getData(), null, 4);
                } while (!stateFlow.compareAndSet(value2, inProgress));
            }
        }
        // Null when value3 is a response, even an unsuccessful one, so the warning below fires
        // only for a real failure.
        Throwable exceptionOrNull = NavigationCallback.exceptionOrNull(value3);
        // Traced: a response with success true set succeeded and skips this block. A response with
        // success false, a null response, or a ResultFailure all reach it with succeeded still
        // false.
        if (!succeeded) {
            MutableStateFlow stateFlow2 = this.viewModel.mutableState;
            do {
                value = stateFlow2.getValue();
                copy = EmailLoginState.copy((EmailLoginState) value, false, null, null, 6);
            } while (!stateFlow2.compareAndSet(value, copy));
            if (exceptionOrNull != null) {
                Timber.w("Failed to initialize email login");
            }
        }

        return Unit.INSTANCE;
    }
}
