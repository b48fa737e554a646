/*
 * Coroutine body that writes a page index into the view model's SearchViewState. The index arrives
 * boxed and is unboxed in create. invokeSuspend then copies the current state with the index in
 * place, retrying the compare-and-set until no other writer has changed the state in between.
 */
package app.plp.search;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

public final class PageIndexUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public int pageIndex;
    public final PlpViewModel viewModel;

    public PageIndexUpdate(PlpViewModel plpViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = plpViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        PageIndexUpdate pageIndexUpdate = new PageIndexUpdate(this.viewModel, continuation2);
        // Any Number is accepted and narrowed by intValue; for example, a Long 3 and a Double 3.9
        // both store 3.
        pageIndexUpdate.pageIndex = ((Number) obj).intValue();
        return pageIndexUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes and then reboxes, so a non-Number argument fails here with ClassCastException
        // before any state is touched.
        int i = ((Number) obj).intValue();
        return ((PageIndexUpdate) create(Integer.valueOf(i), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SearchViewState copy;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Read into a local once, so every retry of the loop below writes the same index.
        int i = this.pageIndex;
        MutableStateFlow stateFlow = this.viewModel.getMutableViewState();
        Object value;
        // Retry until the new page index is stored atomically.
        do {
            value = stateFlow.getValue();
            SearchViewState searchViewState = (SearchViewState) value;
            copy = SearchViewState.copy(searchViewState, false, null, null, 0, false, false, null, null, false, i, null, null, null, null, null, null, 130047);
        } while (!stateFlow.compareAndSet(value, copy));
        return Unit.INSTANCE;
    }
}
