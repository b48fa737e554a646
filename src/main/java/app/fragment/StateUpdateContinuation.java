/*
 * Each PagingData received becomes a new ViewState holding a fresh flow, written into the view
 * model's MutableStateFlow. create copies the lambda with the PagingData in L$0, and invoke runs
 * that copy at once, so no instance is shared between two emissions. invokeSuspend never suspends
 * and always returns Unit.
 */
package app.fragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.flow.FlowBuilder;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.paging.PagingData;
import kotlin.ResultKt;

/**
 * Suspend lambda that replaces the UI state with a fresh paging flow for each PagingData it
 * receives.
 */
public final class StateUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The PagingData argument placed here by create; invokeSuspend reads it once.
     */
    public Object L$0;
    public final ShopableViewModel this$0;

    public StateUpdateContinuation(ShopableViewModel shopableViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = shopableViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateUpdateContinuation stateUpdateContinuation = new StateUpdateContinuation(this.this$0, continuation);
        stateUpdateContinuation.L$0 = obj;
        return stateUpdateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateUpdateContinuation) create((PagingData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any state changes.
        ResultKt.throwOnFailure(obj);
        PagingData pagingFlowState = (PagingData) this.L$0;
        ShopableViewModel viewModel = this.this$0;
        MutableStateFlow mutableUiState;
        FlowBuilder flowBuilder;
        Object value;
        // Compare-and-set loop: if another writer changes the state between getValue and
        // compareAndSet, the collector and flow are rebuilt and the write is retried. The earlier
        // state serves only the comparison.
        do {
            mutableUiState = viewModel.getMutableUiState();
            value = mutableUiState.getValue();
            ViewState viewState = (ViewState) value;
            PagesCollector pagesCollector = new PagesCollector(pagingFlowState);
            // The flow's block emits the page through PagesCollector's collect.
            flowBuilder = new FlowBuilder((collector, continuation) -> pagesCollector.collect((FlowCollector) collector, (Continuation) continuation));
        } while (!mutableUiState.compareAndSet(value, new ViewState(false, flowBuilder)));
        return Unit.INSTANCE;
    }
}
