/*
 * Coroutine block that saves the data from an email login ApiResult into the CustomerRepository's
 * preferences store. A Success stores the response's data, or null when the response itself is
 * null. A Failure only logs its error. Any other result, including null, changes nothing.
 */
package app.login;

import com.dorravex.model.api.login.EmailLoginResponse;

import app.network.result.ApiResult;
import app.network.result.Failure;
import app.network.result.Success;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public final class EmailLoginResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final CustomerRepository viewModel;

    public EmailLoginResultHandler(CustomerRepository customerRepository, Continuation continuation) {
        super(2, continuation);
        this.viewModel = customerRepository;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        EmailLoginResultHandler emailLoginResultHandler = new EmailLoginResultHandler(this.viewModel, continuation);
        emailLoginResultHandler.result = obj;
        return emailLoginResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast straight to ApiResult, so a value of any other type fails here with
        // ClassCastException.
        return ((EmailLoginResultHandler) create((ApiResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiResult apiResult = (ApiResult) this.result;
        // A Success whose data is null still calls the setter, passing null.
        if (apiResult instanceof Success) {
            EmailLoginResponse response = (EmailLoginResponse) ((Success) apiResult).getData();
            this.viewModel.getShopifySharedPreferences().setEmailLoginData(response != null ? response.getData() : null);
        } else if (apiResult instanceof Failure) {
            // Failures are only logged; the stored data is left as it was.
            Timber.e(((Failure) apiResult).getError());
        }
        return Unit.INSTANCE;
    }
}
