/*
 * Holds the state of a suspended emit on a BlogPostRepository collector. Resuming stores the
 * delivered value and calls collector.emit again with this object.
 */
package app.blog3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public BlogPostRepository flow;
    public Object result;
    public int label;
    public final BlogPostRepository collector;

    public FlowEmitContinuation(BlogPostRepository collector, ContinuationImpl continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the low bits are kept, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
