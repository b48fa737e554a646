/*
 * Holds the state of a suspended FlowTransform.collect call, with FlowTransform, FlowCollector and
 * ChannelResult fields beside result. On resumption it stores the delivered value and calls
 * collect on this$0 again, passing itself.
 */
package app.flow;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ChannelResult;

public final class FlowTransformContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowTransform savedTransform;
    public FlowCollector this$0$1;
    public ChannelResult channel;
    public final FlowTransform this$0;

    public FlowTransformContinuation(FlowTransform flowTransform, Continuation continuation2) {
        super(continuation2);
        this.this$0 = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR adds bit 31 and leaves bits 0 to 30 unchanged, so 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
