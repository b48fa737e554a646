/*
 * Holds the state of a suspended ViewState.collect call, with a FlowCollector field and an Object
 * field beside result. Resuming stores the delivered value and calls collect on this$0 with
 * itself.
 */
package app.flow;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ViewStateCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedValue;
    public FlowCollector this$0$1;
    public final ViewState this$0;

    public ViewStateCollectContinuation(ViewState viewState, Continuation continuation2) {
        super(continuation2);
        this.this$0 = viewState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added to label, and the low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
