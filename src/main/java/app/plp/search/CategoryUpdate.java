/*
 * Coroutine body that turns a chosen category into a navigation event in the view model's
 * SearchViewState. It picks one of three event slots: one for a category with children, one for a
 * category whose link is a brands page, and one for any other category. Each event is written with
 * a compare-and-set loop on the view model's mutable state flow. invoke builds a fresh copy
 * through create and runs the body at once; the body never suspends and always finishes with Unit.
 */
package app.plp.search;

import com.dorravex.model.api.Category;
import com.dorravex.model.theme.base.LinkConfig;
import com.dorravex.model.theme.base.LinkConfigType;

import java.util.Collection;

import app.event.NavigationEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

public final class CategoryUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Category category;
    public final PlpViewModel viewModel;

    public CategoryUpdate(Category category, PlpViewModel plpViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.category = category;
        this.viewModel = plpViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // The incoming argument is ignored; only the captured category and view model carry over
        // to the new instance.
        return new CategoryUpdate(this.category, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryUpdate) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SearchViewState copy2;
        SearchViewState copy3;
        SearchViewState copy4;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result.
        ResultKt.throwOnFailure(obj);
        Category category = this.category;
        // A non-empty child list takes priority over the link check, so a category with children
        // is never treated as a brands page.
        if (!((Collection) category.getChildren()).isEmpty()) {
            // Category with children: open it as a sub-category list.
            MutableStateFlow stateFlow = this.viewModel.getMutableViewState();
            Object value;
            // Reads the current state, builds a copy with the event set, and retries if another
            // writer changed the state in between, so no concurrent update is lost.
            do {
                value = stateFlow.getValue();
                SearchViewState searchViewState = (SearchViewState) value;
                copy4 = SearchViewState.copy(searchViewState, false, null, null, 0, false, false, null, null, false, 0, null, null, null, new NavigationEvent(category), null, null, 114687);
            } while (!stateFlow.compareAndSet(value, copy4));
        } else {
            LinkConfig link = category.getLink();
            // A null link gives a null type, which falls through to the last branch; a category
            // with no children and no link is therefore emitted as a plain category event.
            if ((link != null ? link.getType() : null) == LinkConfigType.BrandsPage) {
                MutableStateFlow stateFlow2 = this.viewModel.getMutableViewState();
                Object value2;
                do {
                    value2 = stateFlow2.getValue();
                    SearchViewState searchViewState2 = (SearchViewState) value2;
                    // The brands-page event carries Unit rather than the category, so its receiver
                    // gets no category data.
                    copy3 = SearchViewState.copy(searchViewState2, false, null, null, 0, false, false, null, null, false, 0, null, null, null, null, new NavigationEvent(Unit.INSTANCE), null, 98303);
                } while (!stateFlow2.compareAndSet(value2, copy3));
            } else {
                MutableStateFlow stateFlow3 = this.viewModel.getMutableViewState();
                Object value3;
                do {
                    value3 = stateFlow3.getValue();
                    SearchViewState searchViewState3 = (SearchViewState) value3;
                    // Same retry pattern, but the category goes into a different slot from the one
                    // used for categories with children.
                    copy2 = SearchViewState.copy(searchViewState3, false, null, null, 0, false, false, null, null, false, 0, null, null, null, null, null, new NavigationEvent(category), 65535);
                } while (!stateFlow3.compareAndSet(value3, copy2));
            }
        }
        return Unit.INSTANCE;
    }
}
