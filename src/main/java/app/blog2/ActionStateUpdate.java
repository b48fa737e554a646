/*
 * A coroutine step that takes a PagingData value and stores it in the owning BlogViewModel's
 * filter state. create puts the value into the action field of a fresh instance, and invoke runs
 * that instance's invokeSuspend. invokeSuspend wraps the value in a flow built from an
 * EmitBlogStateJob and writes it with the loading flag cleared, in one compare-and-set update.
 */
package app.blog2;

import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionStateUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend reads it back with a cast to PagingData.
     */
    public Object action;
    public final BlogViewModel owner;

    public ActionStateUpdate(BlogViewModel blogViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.owner = blogViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        ActionStateUpdate actionStateUpdate = new ActionStateUpdate(this.owner, continuation2);
        // The value must go onto the new instance, because invokeSuspend reads this.action and not
        // its own argument, which invoke passes as Unit.
        actionStateUpdate.action = obj;
        return actionStateUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionStateUpdate) create((PagingData) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        R6.f_2.i0(obj);
        PagingData actionValue = (PagingData) this.action;
        MutableStateFlow mutableStateFlow = this.owner.getFilterState();
        Object value;
        BlogCategoryViewState blogCategoryViewState;
        EmitBlogStateJob emitJob;
        // Repeats until compareAndSet accepts. Mask 118 (binary 1110110) leaves bits 0 and 3 clear, so the
        // flag becomes false and the wrapped job is set.
        do {
            value = mutableStateFlow.getValue();
            blogCategoryViewState = (BlogCategoryViewState) value;
            // A new job is built on each pass, so a retry after a lost compareAndSet wraps a fresh
            // one.
            emitJob = new EmitBlogStateJob(actionValue, null);
        } while (!mutableStateFlow.compareAndSet(value, blogCategoryViewState.copy(false, blogCategoryViewState.getBlogTitle(), blogCategoryViewState.getBlogPosts(), FlowKt.flow(emitJob), blogCategoryViewState.getBlogPostTags(), blogCategoryViewState.getSelectedBlogCategory(), blogCategoryViewState.getSelectedSortOrder())));
        return Unit.INSTANCE;
    }
}
