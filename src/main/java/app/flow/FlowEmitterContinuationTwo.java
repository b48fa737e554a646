/*
 * Holds the state of a suspended FlowEmitter.emit call, with savedValue and a FlowEmitter field.
 * Resuming puts the delivered value in result and re-enters emit with this continuation.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import emitters.FlowEmitter;

public final class FlowEmitterContinuationTwo extends ContinuationImpl {
    public FlowEmitter this$0$1;
    public Object result;
    public int label;
    public Object savedValue;
    public final FlowEmitter this$0;

    public FlowEmitterContinuationTwo(FlowEmitter flowEmitter, Continuation continuation2) {
        super(continuation2);
        this.this$0 = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is set and the low bits are kept, so 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
