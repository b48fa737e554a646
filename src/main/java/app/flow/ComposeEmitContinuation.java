/*
 * Holds the state of a ComposeCollector.emit call that suspended. invokeSuspend records the
 * delivered value and calls emit on collector again with this continuation.
 */
package app.flow;

import composecollect.ComposeCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ComposeEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComposeCollector collector;

    public ComposeEmitContinuation(ComposeCollector composeCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = composeCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 without touching the other bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
