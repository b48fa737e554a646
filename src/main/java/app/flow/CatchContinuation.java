/*
 * Holds the state of a suspended static FlowUtils.handleCatch call, with a Throwable field named
 * cause. Resuming stores the value and calls handleCatch with this object.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CatchContinuation extends ContinuationImpl {
    public Throwable cause;
    public Object result;
    public int label;

    public CatchContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added to label, and its low bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.handleCatch(null, null, null, this);
    }
}
