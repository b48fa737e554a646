package app.blog2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.O_2;
import kotlin.jvm.functions.Function2;

import app.config2.InfoConfigRepository;
import app.flow.z0_2;

public final class BlogCategoryTagsUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BlogViewModel owner;

    public BlogCategoryTagsUpdate(BlogViewModel blogViewModel, kotlin.coroutines.Continuation continuation2) {
        this.owner = blogViewModel;
        super(2, continuation2);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new BlogCategoryTagsUpdate(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlogCategoryTagsUpdate) create((pk.H_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        R6.f_2.i0(obj);
        BlogViewModel blogViewModel = this.owner;
        z0_2 mutableStateFlow = blogViewModel.filterState;
        // The tags are re-read from config on every attempt, and the loop repeats until k accepts
        // the new state.
        while (true) {
            obj = mutableStateFlow.getValue();
            BlogCategoryViewState blogCategoryViewState = (BlogCategoryViewState) obj;
            List blogCategoryTags = ((InfoConfigRepository) blogViewModel.vennConfig).getInfoConfig().getBlogCategoryTags();
            if (blogCategoryTags == null) {
                // O_2.a stands in so a missing config value never puts null into the state.
                blogCategoryTags = O_2.a;
            }
            // Mask 111 (binary 1101111) leaves bits 0 and 4 clear: the flag becomes false and the
            // category tags are replaced.
            if (mutableStateFlow.k(obj, BlogCategoryViewState.copy$default(blogCategoryViewState, false, null, null, null, blogCategoryTags, null, null, 111))) {
                break;
            }
        }
        return Unit.a;
    }
}
