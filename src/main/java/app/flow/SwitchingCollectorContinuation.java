/*
 * Holds the state of a suspended SwitchingCollector.emit call, with a SwitchingCollector field and
 * an Object field beside result. Resuming saves the value and re-enters emit on this$0 with itself
 * as the continuation.
 */
package app.flow;

import animation.SwitchingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SwitchingCollectorContinuation extends ContinuationImpl {
    public SwitchingCollector this$0$1;
    public Object this$0$2;
    public Object result;
    public int label;
    public final SwitchingCollector this$0;

    public SwitchingCollectorContinuation(SwitchingCollector switchingCollector, Continuation continuation2) {
        super(continuation2);
        this.this$0 = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
