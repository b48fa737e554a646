/*
 * Holds the state of a suspended FlowEmitter.emit call. invokeSuspend stores the resumed value and
 * calls emit on this$0 again with itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import emitters.FlowEmitter;

public final class FlowEmitterContinuation extends ContinuationImpl {
    public FlowEmitter this$0$1;
    public Object value;
    public int label;
    public final FlowEmitter this$0;

    public FlowEmitterContinuation(FlowEmitter flowEmitter, Continuation continuation2) {
        super(continuation2);
        this.this$0 = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // In this class the resumed value goes into the field named value, not into a field named
        // result.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
