/*
 * Continuation that lets a suspended FlowEmitter.emit call resume: invokeSuspend stores the
 * resumed result in result, sets the top bit of label to mark the call as a resumption, and calls
 * emit again with a null value and this continuation so emit can read that state back.
 */
package app.basket2;

import java.util.List;

import emitters.FlowEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public final FlowEmitter flow;
    public int label;
    public Object result;
    public List value;

    public FlowEmitContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.flow = flowEmitter;
    }

    @Override // app.coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
