package app.blog2;

import Q3.G0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.flow.h0;
import app.flow.z0_2;

public final class ActionStateUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object action;
    public final BlogViewModel owner;

    public ActionStateUpdate(BlogViewModel blogViewModel, kotlin.coroutines.Continuation continuation2) {
        this.owner = blogViewModel;
        super(2, continuation2);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        ActionStateUpdate actionStateUpdate = new ActionStateUpdate(this.owner, continuation2);
        actionStateUpdate.action = obj;
        return actionStateUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionStateUpdate) create((G0_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        R6.f_2.i0(obj);
        G0_2 actionValue = (G0_2) this.action;
        z0_2 mutableStateFlow = this.owner.filterState;
        Object value;
        BlogCategoryViewState blogCategoryViewState;
        EmitBlogStateJob emitJob;
        // Repeats until k accepts. Mask 118 (binary 1110110) leaves bits 0 and 3 clear, so the
        // flag becomes false and the wrapped job is set.
        do {
            value = mutableStateFlow.getValue();
            blogCategoryViewState = (BlogCategoryViewState) value;
            // A new job is built on each attempt, so a rejected attempt's job is simply dropped.
            emitJob = new EmitBlogStateJob(actionValue, null);
        } while (!mutableStateFlow.k(value, BlogCategoryViewState.copy$default(blogCategoryViewState, false, null, null, new h0(emitJob), null, null, null, 118)));
        return Unit.a;
    }
}
