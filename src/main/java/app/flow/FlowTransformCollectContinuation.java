/*
 * Holds the state of a suspended FlowTransform.collect call, with a FlowTransform field and a
 * FlowCollector field beside result. Resuming stores the value and calls collect on this$0 again
 * with itself.
 */
package app.flow;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowTransformCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowTransform savedTransform;
    public FlowCollector this$0$1;
    public final FlowTransform this$0;

    public FlowTransformCollectContinuation(FlowTransform flowTransform, Continuation continuation2) {
        super(continuation2);
        this.this$0 = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so a label of 2 becomes -2147483646 with its low bits kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
