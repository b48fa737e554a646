/*
 * Suspend lambda that takes an int and writes it into the TabBarViewModel's selected-index state
 * flow with a compare-and-set retry loop; it never suspends.
 */
package app.ui9;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The int argument, set in create from the first parameter.
     */
    public int I$0;
    public final TabBarViewModel viewModel;

    public StateUpdateAction(TabBarViewModel tabBarViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tabBarViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateUpdateAction stateUpdateAction = new StateUpdateAction(this.viewModel, continuation);
        // The argument must be a Number; intValue() narrows wider types, so a Long 5 becomes 5.
        stateUpdateAction.I$0 = ((Number) obj).intValue();
        return stateUpdateAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        return ((StateUpdateAction) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = this.I$0;
        MutableStateFlow mutableStateFlow = this.viewModel.getSelectedIndexState();
        Object value;
        // Retries until compareAndSet succeeds. For example, with the flow at 2 and i = 5,
        // compareAndSet(2, 5) stores 5; if another writer changed the value in between, the loop
        // reads again. The value read must be a Number, or the cast throws.
        do {
            value = mutableStateFlow.getValue();
            ((Number) value).intValue();
        } while (!mutableStateFlow.compareAndSet(value, new Integer(i)));
        return Unit.INSTANCE;
    }
}
