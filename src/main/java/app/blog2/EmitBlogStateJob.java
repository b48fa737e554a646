/*
 * A suspending two-argument lambda that sends its PagingData to the FlowCollector it is given and
 * then finishes with Unit. invoke asks create for a fresh copy that holds the collector, then runs
 * that copy's invokeSuspend. invokeSuspend picks its step from label, so it can return early when
 * emit suspends and carry on when it is resumed.
 */
package app.blog2;

import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The body of the one-value flow that ActionStateUpdate puts into the blog state: it emits the
 * page data it was built with and completes.
 */
public final class EmitBlogStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 until the emit starts, 1 once it has started; any other value throws.
     */
    public int label;
    public Object collector;
    public final PagingData pagingData;

    public EmitBlogStateJob(PagingData pagingData, Continuation continuation) {
        super(2, continuation);
        this.pagingData = pagingData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EmitBlogStateJob job = new EmitBlogStateJob(this.pagingData, continuation);
        // The collector is stored on the new copy, so each invoke keeps its own state.
        job.collector = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitBlogStateJob) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            R6.f_2.i0(obj);
            FlowCollector flowCollector = (FlowCollector) this.collector;
            // Set before emit, so a resume after suspension takes the i == 1 branch and does not
            // emit twice.
            this.label = 1;
            if (flowCollector.emit(this.pagingData, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            R6.f_2.i0(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
