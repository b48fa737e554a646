/*
 * Coroutine body that stores a new item list in the view model's SearchViewState. create captures
 * its argument as items, and invokeSuspend copies the current state with that list set, retrying
 * the compare-and-set until it succeeds; the body never suspends.
 */
package app.plp.search;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

public final class ListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final PlpViewModel viewModel;

    public ListUpdate(PlpViewModel plpViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = plpViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        ListUpdate listUpdate = new ListUpdate(this.viewModel, continuation2);
        // Each call to create yields its own instance, so one run's list never leaks into another.
        listUpdate.items = obj;
        return listUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListUpdate) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SearchViewState copy;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The captured argument must be a List or null; anything else fails this cast before the
        // state is touched.
        List list = (List) this.items;
        MutableStateFlow stateFlow = this.viewModel.getMutableViewState();
        Object value;
        // Retry until the new item list is stored atomically.
        do {
            value = stateFlow.getValue();
            SearchViewState searchViewState = (SearchViewState) value;
            copy = SearchViewState.copy(searchViewState, false, null, null, 0, false, false, null, null, false, 0, list, null, null, null, null, null, 129023);
        } while (!stateFlow.compareAndSet(value, copy));
        return Unit.INSTANCE;
    }
}
