/*
 * Holds the state of a suspended ComposeCollector.emit call. Resuming saves the value in result
 * and re-enters emit on the same collector, passing itself.
 */
package app.flow;

import composecollect.ComposeCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ComposeCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComposeCollector collector;

    public ComposeCollectContinuation(ComposeCollector composeCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = composeCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label changes, so its low bits carry over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
