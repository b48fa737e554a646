/*
 * Holds the state of a suspended FlowEmitter.emit call, with a FlowCollector field and an Object
 * field beside result. Resuming stores the delivered value and calls emit on the same emitter with
 * itself.
 */
package app.flow;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import emitters.FlowEmitter;

public final class FlowEmitterCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object this$0$2;
    public FlowCollector this$0$1;
    public final FlowEmitter this$0;

    public FlowEmitterCollectContinuation(FlowEmitter flowEmitter, Continuation continuation2) {
        super(continuation2);
        this.this$0 = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR marks resumption in bit 31 and keeps the low bits, so 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
