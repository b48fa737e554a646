/*
 * Holds the state of a suspended FlowEmitter.emit call, with value, savedValue and a FlowEmitter
 * field. invokeSuspend puts the resumed value in value and calls emit on this$0 with itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import emitters.FlowEmitter;

public final class FlowEmitterContinuationThree extends ContinuationImpl {
    public FlowEmitter this$0$1;
    public Object value;
    public int label;
    public Object savedValue;
    public final FlowEmitter this$0;

    public FlowEmitterContinuationThree(FlowEmitter flowEmitter, Continuation continuation2) {
        super(continuation2);
        this.this$0 = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets only the sign bit, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
