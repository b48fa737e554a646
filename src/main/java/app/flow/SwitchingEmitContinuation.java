/*
 * Holds the state of a suspended SwitchingCollector.emit call. invokeSuspend records the resumed
 * value in result and calls emit on collector again, passing this continuation.
 */
package app.flow;

import animation.SwitchingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SwitchingEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector collector;

    public SwitchingEmitContinuation(SwitchingCollector switchingCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is set and the low bits are kept, so 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
