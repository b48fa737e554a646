/*
 * A coroutine step that writes a list into the owning BlogViewModel's filter state and clears the
 * loading flag in the same update. create stores the list in tags on a fresh instance, and invoke
 * runs that instance's invokeSuspend. A null list leaves the state untouched.
 */
package app.blog2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TagsStateUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; invokeSuspend reads it with a cast to List.
     */
    public Object tags;
    public final BlogViewModel owner;

    public TagsStateUpdate(BlogViewModel blogViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.owner = blogViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        TagsStateUpdate tagsStateUpdate = new TagsStateUpdate(this.owner, continuation2);
        tagsStateUpdate.tags = obj;
        return tagsStateUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TagsStateUpdate) create((List) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        R6.f_2.i0(obj);
        List tagList = (List) this.tags;
        // A null list skips the update entirely, so the state keeps its previous fields and
        // loading flag.
        if (tagList != null) {
            MutableStateFlow mutableStateFlow = this.owner.getFilterState();
            Object value;
            // Rereads and retries until compareAndSet accepts. Mask 122 (binary 1111010) leaves bits 0 and 2
            // clear, so the flag becomes false and the tags are replaced. Other fields keep their
            // values.
            BlogCategoryViewState s;
            // The list is passed in the third copy argument, where the other updates pass
            // getBlogPosts, while the getBlogPostTags value is passed through unchanged. The loop
            // body is empty, so all the work happens in the condition.
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), (s = (BlogCategoryViewState) value).copy(false, s.getBlogTitle(), tagList, s.getBlogCategory(), s.getBlogPostTags(), s.getSelectedBlogCategory(), s.getSelectedSortOrder()))) {}
        }
        return Unit.INSTANCE;
    }
}
