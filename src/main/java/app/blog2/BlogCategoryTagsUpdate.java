package app.blog2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.config2.InfoConfigRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BlogCategoryTagsUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BlogViewModel owner;

    public BlogCategoryTagsUpdate(BlogViewModel blogViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.owner = blogViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new BlogCategoryTagsUpdate(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlogCategoryTagsUpdate) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        R6.f_2.i0(obj);
        BlogViewModel blogViewModel = this.owner;
        MutableStateFlow mutableStateFlow = blogViewModel.getFilterState();
        // The tags are re-read from config on every attempt, and the loop repeats until compareAndSet accepts
        // the new state.
        while (true) {
            obj = mutableStateFlow.getValue();
            BlogCategoryViewState blogCategoryViewState = (BlogCategoryViewState) obj;
            List blogCategoryTags = ((InfoConfigRepository) blogViewModel.getVennConfig()).getInfoConfig().getBlogCategoryTags();
            if (blogCategoryTags == null) {
                // The empty list stands in so a missing config value never puts null into the state.
                blogCategoryTags = CollectionsKt.emptyList();
            }
            // Mask 111 (binary 1101111) leaves only bit 4 clear: the category tags are replaced and
            // every other field, the loading flag too, keeps its value.
            BlogCategoryViewState s = blogCategoryViewState;
            if (mutableStateFlow.compareAndSet(obj, s.copy(s.isLoading(), s.getBlogTitle(), s.getBlogPosts(), s.getBlogCategory(), blogCategoryTags, s.getSelectedBlogCategory(), s.getSelectedSortOrder()))) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
