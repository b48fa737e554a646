/*
 * Holds the state of a suspended CollectFlow.collectTo call, with a ProducerScope field.
 * invokeSuspend keeps the resumed value and re-enters collectTo on the same CollectFlow with
 * itself.
 */
package app.flow;

import kotlinx.coroutines.channels.ProducerScope;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectFlowContinuation extends ContinuationImpl {
    public ProducerScope producerScope;
    public Object result;
    public int label;
    public final CollectFlow this$0;

    public CollectFlowContinuation(CollectFlow collectFlow, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = collectFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is set and the rest of label is kept, so 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectTo(null, this);
    }
}
