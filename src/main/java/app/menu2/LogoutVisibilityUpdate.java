/*
 * Coroutine body that reacts to a customer value by updating the logout visibility in the view
 * model's state. create() builds a fresh instance for each call and stores the customer, and
 * invoke() runs that instance's invokeSuspend with Unit. When the customer is non-null, the state
 * is replaced by a copy whose logout flag is taken from the InfoConfigRepository. The body never
 * suspends and always returns Unit.
 */
package app.menu2;

import com.dorravex.model.config.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.config2.InfoConfigRepository;
import kotlin.ResultKt;

public final class LogoutVisibilityUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create() before invokeSuspend reads it; a null customer leaves the state untouched.
     */
    public Object customer;
    public final AccountViewModel viewModel;

    public LogoutVisibilityUpdate(AccountViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the customer and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object customer, kotlin.coroutines.Continuation continuation) {
        LogoutVisibilityUpdate update = new LogoutVisibilityUpdate(this.viewModel, continuation);
        update.customer = customer;
        return update;
    }

    @Override
    public final Object invoke(Object customer, Object continuation) {
        return ((LogoutVisibilityUpdate) create((Customer) customer, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in is a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        if ((Customer) this.customer != null) {
            AccountViewModel profileViewModel = this.viewModel;
            // Retry until the state update wins the compare-and-set.
            while (true) {
                kotlinx.coroutines.flow.MutableStateFlow<ProfileViewState> mutableState = profileViewModel.getState();
                ProfileViewState currentState = mutableState.getValue();
                // The config is read inside the loop, so each retry uses the current showLogout
                // value; the cast fails if the config object is not an InfoConfigRepository.
                InfoConfigRepository infoConfigRepository = (InfoConfigRepository) profileViewModel.getVennConfig();
                // The copy keeps every current field except its third argument, which comes from
                // getShowLogout(); compareAndSet fails if another writer replaced the state after
                // getValue, so the loop rereads the state and that writer's changes survive.
                if (mutableState.compareAndSet(currentState, currentState.copy(currentState.getName(), currentState.getSections(), infoConfigRepository.getInfoConfig().getShowLogout(),
                        currentState.isGuestProfileAndLoggedIn(), currentState.getFooter(), currentState.getHandleScreenEvent(), currentState.getBannerMessage(), currentState.getState()))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
