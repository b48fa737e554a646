/*
 * Coroutine block that handles a customer lookup result for LoginViewModel2. invoke wraps the
 * incoming value in a NavigationCallback and runs the body at once. On success it stores the
 * customer and its business registration in the view model's preferences and resets the login
 * state. On failure it leaves the state untouched and logs the error.
 */
package app.login;

import com.dorravex.model.api.BusinessRegistration;
import com.dorravex.model.config.Customer;

import app.repository.AppPrefs;
import kotlinx.coroutines.flow.MutableStateFlow;
import results.NavigationCallback;
import results.ResultFailure;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public final class CustomerLoadHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the wrapped result passed to create; invokeSuspend reads its value.
     */
    public Object result;
    public final LoginViewModel2 viewModel;

    public CustomerLoadHandler(LoginViewModel2 loginViewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel2;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        CustomerLoadHandler handler = new CustomerLoadHandler(this.viewModel, continuation);
        handler.result = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension point, so this returns Unit directly rather than a suspended
        // marker.
        return ((CustomerLoadHandler) create(NavigationCallback.of(obj), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        Object loginState;
        MutableStateFlow stateFlow;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the coroutine itself was resumed with a failure. A failed lookup
        // arrives instead as a ResultFailure inside result.
        ResultKt.throwOnFailure(obj);
        Object value = ((NavigationCallback) this.result).value;
        if (!(value instanceof ResultFailure)) {
            // A success may carry null. The cast still passes, null is saved as the customer, and
            // a null registration follows.
            Customer customer = (Customer) value;
            ((AppPrefs) this.viewModel.sharedPreferences).setCustomer(customer);
            BusinessRegistration businessRegistration = null;
            if (customer != null) {
                businessRegistration = customer.getBusinessRegistration();
            }
            ((AppPrefs) this.viewModel.sharedPreferences).setBusinessRegistration(businessRegistration);
            // Atomically replace the state with a fresh one whose last flag is set
            do {
                // The old value is read only for compareAndSet. The new state is built from
                // constants, so nothing from the old state carries over.
                stateFlow = this.viewModel.mutableState;
                loginState = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(loginState, new EmailLoginState(false, null, true)));

        }

        // Null for a success, so logging happens only for a failed lookup.
        Throwable exceptionOrNull = NavigationCallback.exceptionOrNull(value);
        if (exceptionOrNull != null) {

            Timber.e(exceptionOrNull);
        }
        return Unit.INSTANCE;
    }
}
